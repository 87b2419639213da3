/*
 * Fills the order service and common service fields of a ReturnOrderViewModel from two providers
 * given at construction. The static factory and the constructor only store the providers. Each
 * call to injectMembers asks each provider for a value at that moment, so the view model receives
 * whatever the providers return then.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnOrderViewModel_MembersInjector
    implements MembersInjector<ReturnOrderViewModel> {
  private final Provider<OrderService> orderServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  public ReturnOrderViewModel_MembersInjector(
    Provider<OrderService> orderServiceProvider,
    Provider<CommonService> commonServiceProvider) {
    // These asserts only run when assertions are enabled, so otherwise a null provider shows up
    // later as a NullPointerException inside injectMembers.
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<ReturnOrderViewModel> create(
      Provider<OrderService> orderServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    return new ReturnOrderViewModel_MembersInjector(
        orderServiceProvider, commonServiceProvider);
  }

  @Override
  public void injectMembers(ReturnOrderViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderService = orderServiceProvider.get();
    instance.commonService = commonServiceProvider.get();
  }
}
