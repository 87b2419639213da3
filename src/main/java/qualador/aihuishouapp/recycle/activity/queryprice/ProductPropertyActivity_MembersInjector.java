/*
 * Fills the cartService, productService and commonService fields of ProductPropertyActivity from
 * three Providers held for the injector's lifetime. create and the constructor take the providers
 * in cart, product, common order, and injectFields assigns them in that same order. injectMembers
 * only forwards to injectFields. A null activity is rejected with NullPointerException before any
 * field is touched.
 */
package qualador.aihuishouapp.recycle.activity.queryprice;

import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.ProductService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductPropertyActivity_MembersInjector
  implements MembersInjector<ProductPropertyActivity>
{
  private final Provider<CartService>     cartServiceProvider;
  private final Provider<CommonService>   commonServiceProvider;
  private final Provider<ProductService>  productServiceProvider;
  
  @Override
  public void injectMembers(ProductPropertyActivity instance)
  {
    injectFields(instance);
  }
  
  /**
   * Parameter order is cart, product, common, which differs from the field declaration order;
   * callers must pass providers in this order or the types will not match.
   */
  public ProductPropertyActivity_MembersInjector(Provider<CartService> cartServiceProvider, Provider<ProductService> productServiceProvider, Provider<CommonService> commonServiceProvider)
  {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later at get().
    assert (cartServiceProvider != null);
    this.cartServiceProvider = cartServiceProvider;
    assert (productServiceProvider != null);
    this.productServiceProvider = productServiceProvider;
    assert (commonServiceProvider != null);
    this.commonServiceProvider = commonServiceProvider;
  }
  
  public static MembersInjector<ProductPropertyActivity> create(Provider<CartService> cartServiceProvider, Provider<ProductService> productServiceProvider, Provider<CommonService> commonServiceProvider)
  {
    return new ProductPropertyActivity_MembersInjector(cartServiceProvider, productServiceProvider, commonServiceProvider);
  }
  
  public void injectFields(ProductPropertyActivity instance)
  {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() afresh on every provider, so the activity receives whatever each
    // binding's scope yields.
    instance.cartService = this.cartServiceProvider.get();
    instance.productService = this.productServiceProvider.get();
    instance.commonService = this.commonServiceProvider.get();
  }
}
