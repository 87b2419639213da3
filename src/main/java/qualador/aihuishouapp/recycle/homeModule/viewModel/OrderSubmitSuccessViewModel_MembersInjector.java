/*
 * Sets two service fields on an existing OrderSubmitSuccessViewModel through Dagger's
 * MembersInjector interface. The constructor, or the static create factory, stores one Provider
 * per field, and injectMembers later takes a value from each and assigns it directly.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSubmitSuccessViewModel_MembersInjector implements MembersInjector<OrderSubmitSuccessViewModel> {
  private final Provider<OrderService> orderServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  public OrderSubmitSuccessViewModel_MembersInjector(
      Provider<OrderService> orderServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    // These asserts only run with JVM assertions enabled; otherwise a null provider is stored and
    // fails later in injectMembers.
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<OrderSubmitSuccessViewModel> create(
      Provider<OrderService> orderServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    return new OrderSubmitSuccessViewModel_MembersInjector(
        orderServiceProvider, commonServiceProvider);
  }

  @Override
  public void injectMembers(OrderSubmitSuccessViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in order, orderService then commonService, so if the first provider throws,
    // commonService stays unset.
    instance.orderService = orderServiceProvider.get();
    instance.commonService = commonServiceProvider.get();
  }
}
