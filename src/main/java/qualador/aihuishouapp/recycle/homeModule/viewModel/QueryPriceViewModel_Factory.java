/*
 * Builds a QueryPriceViewModel for Dagger. get() calls the constructor with the activity and the
 * adapter from their providers, and then runs the members injector. That step fills the @Inject
 * fields view and model, so they are set only after construction.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.homeModule.QueryPriceActivity;
import qualador.aihuishouapp.recycle.homeModule.adapter.QueryPriceAdapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QueryPriceViewModel_Factory implements Factory<QueryPriceViewModel> {
  private final MembersInjector<QueryPriceViewModel> membersInjector;
  private final Provider<QueryPriceActivity> activityProvider;
  private final Provider<QueryPriceAdapter> adapterProvider;

  public QueryPriceViewModel_Factory(
      MembersInjector<QueryPriceViewModel> membersInjector,
      Provider<QueryPriceActivity> activityProvider,
      Provider<QueryPriceAdapter> adapterProvider) {
    // Java assert checks run only when assertions are enabled. Otherwise a null argument is stored
    // without any check.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public QueryPriceViewModel get() {
    // A fresh view model is built on each call. The injector sets its fields before it is
    // returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new QueryPriceViewModel(
            activityProvider.get(),
            adapterProvider.get()));
  }

  public static Factory<QueryPriceViewModel> create(
      MembersInjector<QueryPriceViewModel> membersInjector,
      Provider<QueryPriceActivity> activityProvider,
      Provider<QueryPriceAdapter> adapterProvider) {
    return new QueryPriceViewModel_Factory(membersInjector, activityProvider, adapterProvider);
  }
}
