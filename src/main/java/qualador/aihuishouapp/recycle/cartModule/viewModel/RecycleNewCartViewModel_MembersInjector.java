/*
 * Fills the four @Inject service fields of the cart view model from Dagger providers. create and
 * the constructor only store the providers. injectMembers takes one instance from each provider
 * per call and assigns it directly, which works because the fields are package-private and this
 * class is in the same package.
 */
package qualador.aihuishouapp.recycle.cartModule.viewModel;

import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.ProductService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleNewCartViewModel_MembersInjector implements MembersInjector<RecycleNewCartViewModel> {
  private final Provider<CartService> cartServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  public RecycleNewCartViewModel_MembersInjector(
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    // These asserts run only when assertions are enabled for the JVM; otherwise a null provider is
    // noticed only when injectMembers calls get on it.
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<RecycleNewCartViewModel> create(
      Provider<CartService> cartServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    return new RecycleNewCartViewModel_MembersInjector(
        cartServiceProvider, productServiceProvider, orderServiceProvider, commonServiceProvider);
  }

  @Override
  public void injectMembers(RecycleNewCartViewModel instance) {
    // A null instance is rejected before any provider is touched, so no service is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get returns a shared service or a new one depends on how the provider is scoped
    // in the component.
    instance.cartService = cartServiceProvider.get();
    instance.productService = productServiceProvider.get();
    instance.orderService = orderServiceProvider.get();
    instance.commonService = commonServiceProvider.get();
  }
}
