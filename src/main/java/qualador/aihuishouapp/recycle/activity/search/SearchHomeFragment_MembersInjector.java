/*
 * Dagger injector for SearchHomeFragment. It holds one provider for each service, and
 * injectMembers sets the fragment's productService, cartService and orderService fields from them;
 * create is a static factory for the same constructor.
 */
package qualador.aihuishouapp.recycle.activity.search;

import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.ProductService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHomeFragment_MembersInjector implements MembersInjector<SearchHomeFragment> {
  private final Provider<ProductService> productServiceProvider;
  private final Provider<CartService> cartServiceProvider;
  private final Provider<OrderService> orderServiceProvider;

  public SearchHomeFragment_MembersInjector(Provider<ProductService> productServiceProvider, Provider<CartService> cartServiceProvider, Provider<OrderService> orderServiceProvider) {
    // These checks run only with Java assertions enabled; otherwise a null provider is accepted
    // and fails on get during injection.
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
  }

  public static MembersInjector<SearchHomeFragment> create(Provider<ProductService> productServiceProvider, Provider<CartService> cartServiceProvider, Provider<OrderService> orderServiceProvider) {
    return new SearchHomeFragment_MembersInjector(productServiceProvider, cartServiceProvider, orderServiceProvider);
  }

  @Override
  public void injectMembers(SearchHomeFragment instance) {
    // A null fragment fails at once with a message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on each call, so whether the fragment gets a shared or a new
    // instance depends on how each provider is bound.
    instance.productService = productServiceProvider.get();
    instance.cartService = cartServiceProvider.get();
    instance.orderService = orderServiceProvider.get();
  }

}
