/*
 * Dagger injector that fills the single @Inject OrderService field of OrderSuccessViewModel from a
 * provider given at creation.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSuccessViewModel_MembersInjector
        implements MembersInjector<OrderSuccessViewModel> {
  private final Provider<OrderService> orderServiceProvider;

  public OrderSuccessViewModel_MembersInjector(Provider<OrderService> orderServiceProvider) {
    // Assertions run only when enabled, so otherwise a null provider is kept and fails later at
    // get().
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public void injectMembers(OrderSuccessViewModel instance) {
    // Rejects null before the field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Queried on each call, so provider scoping decides sharing.
    instance.orderService = orderServiceProvider.get();
  }

  public static MembersInjector<OrderSuccessViewModel> create(
      Provider<OrderService> orderServiceProvider) {
    return new OrderSuccessViewModel_MembersInjector(orderServiceProvider);
  }
}
