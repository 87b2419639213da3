/*
 * Dagger members injector that sets RecycleCartNewFragment's cartService, orderService,
 * productService and commonService from four providers. create and the constructor only store the
 * providers, and nothing is fetched before injectMembers. Each injectMembers call asks every
 * provider for a fresh get, so whether instances are shared depends on each provider's scope.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.ProductService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleCartNewFragment_MembersInjector implements MembersInjector<RecycleCartNewFragment> {
  private final Provider<CartService> cartServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  public RecycleCartNewFragment_MembersInjector(
      Provider<CartService> cartServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    // These asserts check the providers only when the JVM runs with assertions enabled; otherwise
    // a null provider surfaces later as a NullPointerException in injectMembers.
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<RecycleCartNewFragment> create(
      Provider<CartService> cartServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    return new RecycleCartNewFragment_MembersInjector(
        cartServiceProvider, orderServiceProvider, productServiceProvider, commonServiceProvider);
  }

  @Override
  public void injectMembers(RecycleCartNewFragment instance) {
    if (instance == null) {
      // A null target is rejected before any provider is consulted, so no service is created for
      // it.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, so a provider that throws leaves every field after
    // it unassigned.
    instance.cartService = cartServiceProvider.get();
    instance.orderService = orderServiceProvider.get();
    instance.productService = productServiceProvider.get();
    instance.commonService = commonServiceProvider.get();
  }
}
