/*
 * Dagger members injector that sets ShopOrderSuccessViewModel's orderService field with a value
 * obtained from the provider on each injectMembers call.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopOrderSuccessViewModel_MembersInjector implements MembersInjector<ShopOrderSuccessViewModel> {
  private final Provider<OrderService> orderServiceProvider;

  public ShopOrderSuccessViewModel_MembersInjector(Provider<OrderService> orderServiceProvider) {
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public void injectMembers(ShopOrderSuccessViewModel instance) {
    // A null target fails at once with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment works because orderService is package-private and this class is in the
    // same package.
    instance.orderService = orderServiceProvider.get();
  }

  public static MembersInjector<ShopOrderSuccessViewModel> create(
      Provider<OrderService> orderServiceProvider) {
    return new ShopOrderSuccessViewModel_MembersInjector(orderServiceProvider);
  }
}
