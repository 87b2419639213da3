/*
 * Dagger injector that fills the two @Inject service fields of ExpressTypeViewModel from
 * providers, giving the view model the services loadRegions calls.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressTypeViewModel_MembersInjector
        implements MembersInjector<ExpressTypeViewModel> {
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  public ExpressTypeViewModel_MembersInjector(
      Provider<CommonService> commonServiceProvider,
      Provider<OrderService> orderServiceProvider) {
    // Assertions run only when enabled, so otherwise a null provider is accepted here and fails
    // later at get().
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public void injectMembers(ExpressTypeViewModel instance) {
    // Rejects null explicitly instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are asked on every call, so their scoping decides whether instances are shared
    // between view models.
    instance.commonService = commonServiceProvider.get();
    instance.orderService = orderServiceProvider.get();
  }

  public static MembersInjector<ExpressTypeViewModel> create(
      Provider<CommonService> commonServiceProvider,
      Provider<OrderService> orderServiceProvider) {
    return new ExpressTypeViewModel_MembersInjector(
        commonServiceProvider, orderServiceProvider);
  }
}
