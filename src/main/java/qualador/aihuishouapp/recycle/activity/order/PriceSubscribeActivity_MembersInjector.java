/*
 * Fills PriceSubscribeActivity.productService from a Dagger Provider. create wraps the
 * constructor. Each injectMembers call takes a fresh value from provider.get, so the instance a
 * screen receives depends on that provider's scoping.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.recycle.service.ProductService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceSubscribeActivity_MembersInjector implements MembersInjector<PriceSubscribeActivity> {
  private final Provider<ProductService> productServiceProvider;

  public PriceSubscribeActivity_MembersInjector(Provider<ProductService> productServiceProvider) {
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
  }

  public static MembersInjector<PriceSubscribeActivity> create(Provider<ProductService> productServiceProvider) {
    return new PriceSubscribeActivity_MembersInjector(productServiceProvider);
  }

  @Override
  public void injectMembers(PriceSubscribeActivity instance) {
    if (instance == null) {
      // A null instance fails immediately instead of when the field is assigned.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.productService = productServiceProvider.get();
  }
}
