/*
 * Dagger member injector that assigns commonService and orderService on an
 * AppointSfExpressViewModel from the two providers it was built with, calling get() on each
 * provider once per injectMembers call.
 */
package qualador.aihuishouapp.recycle.activity.order.viewmodel;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointSfExpressViewModel_MembersInjector implements MembersInjector<AppointSfExpressViewModel> {
  private final Provider<CommonService> commonServiceProvider;
  private final Provider<OrderService> orderServiceProvider;

  public AppointSfExpressViewModel_MembersInjector(
      Provider<CommonService> commonServiceProvider,
      Provider<OrderService> orderServiceProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider is accepted
    // here and fails later at injection.
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public void injectMembers(AppointSfExpressViewModel instance) {
    // Rejects a null target explicitly rather than letting the field writes throw.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonService = commonServiceProvider.get();
    instance.orderService = orderServiceProvider.get();
  }

  public static MembersInjector<AppointSfExpressViewModel> create(
      Provider<CommonService> commonServiceProvider,
      Provider<OrderService> orderServiceProvider) {
    return new AppointSfExpressViewModel_MembersInjector(commonServiceProvider, orderServiceProvider);
  }
}
