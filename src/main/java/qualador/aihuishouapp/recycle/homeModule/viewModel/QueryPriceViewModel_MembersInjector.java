/*
 * Puts a model and a view into an existing QueryPriceViewModel by writing its fields directly.
 * Each provider is asked once per injection, so each view model gets whatever those bindings yield
 * at that moment.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.homeModule.contract.QueryContract;
import qualador.aihuishouapp.recycle.homeModule.model.QueryPriceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the model and view fields of QueryPriceViewModel, which must stay package-private.
 */
public final class QueryPriceViewModel_MembersInjector implements MembersInjector<QueryPriceViewModel> {

  private final Provider<QueryPriceModel> modelProvider;
  private final Provider<QueryContract.View> viewProvider;

  public QueryPriceViewModel_MembersInjector(
      Provider<QueryPriceModel> modelProvider, Provider<QueryContract.View> viewProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException inside injectMembers.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<QueryPriceViewModel> create(
      Provider<QueryPriceModel> modelProvider, Provider<QueryContract.View> viewProvider) {
    return new QueryPriceViewModel_MembersInjector(modelProvider, viewProvider);
  }

  @Override
  public void injectMembers(QueryPriceViewModel instance) {
    // Null is refused before any provider is asked, so a bad call creates no model.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
    instance.view = viewProvider.get();
  }
}
