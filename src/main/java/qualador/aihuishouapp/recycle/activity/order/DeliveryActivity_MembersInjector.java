/*
 * Sets DeliveryActivity.orderService from a Provider, calling get() again on every injectMembers
 * call. A null activity throws NullPointerException.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryActivity_MembersInjector implements MembersInjector<DeliveryActivity> {
  private final Provider<OrderService> orderServiceProvider;

  public DeliveryActivity_MembersInjector(Provider<OrderService> orderServiceProvider) {
    // This check runs only when the JVM has assertions enabled.
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
  }

  public static MembersInjector<DeliveryActivity> create(
      Provider<OrderService> orderServiceProvider) {
    return new DeliveryActivity_MembersInjector(orderServiceProvider);
  }

  @Override
  public void injectMembers(DeliveryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderService = orderServiceProvider.get();
  }
}
