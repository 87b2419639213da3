/*
 * Dagger members injector for QueryPriceActivity that sets its adapter and viewModel fields from
 * two providers. The constructor, reached directly or through create, keeps both providers.
 * injectMembers first rejects a null activity with NullPointerException, then takes one
 * QueryPriceAdapter and one QueryPriceViewModel from the providers and assigns them in that order.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.recycle.homeModule.adapter.QueryPriceAdapter;
import qualador.aihuishouapp.recycle.homeModule.viewModel.QueryPriceViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryPriceActivity_MembersInjector implements MembersInjector<QueryPriceActivity> {
  private final Provider<QueryPriceAdapter> adapterProvider;

  private final Provider<QueryPriceViewModel> viewModelProvider;

  public QueryPriceActivity_MembersInjector(Provider<QueryPriceAdapter> adapterProvider,
      Provider<QueryPriceViewModel> viewModelProvider) {
    // The asserts are checked only when assertions are enabled at runtime; without them a null
    // provider shows up later as a NullPointerException inside injectMembers.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<QueryPriceActivity> create(Provider<QueryPriceAdapter> adapterProvider,
      Provider<QueryPriceViewModel> viewModelProvider) {
    return new QueryPriceActivity_MembersInjector(adapterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(QueryPriceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adapter = adapterProvider.get();
    instance.viewModel = viewModelProvider.get();
  }
}
