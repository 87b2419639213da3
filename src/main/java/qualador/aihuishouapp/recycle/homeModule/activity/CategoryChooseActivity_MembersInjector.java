/*
 * Injects the productService field of CategoryChooseActivity from a Provider. create wraps the
 * constructor, and injectMembers needs a non-null activity.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import qualador.aihuishouapp.recycle.service.ProductService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryChooseActivity_MembersInjector implements MembersInjector<CategoryChooseActivity> {
  private final Provider<ProductService> productServiceProvider;

  public CategoryChooseActivity_MembersInjector(Provider<ProductService> productServiceProvider) {
    // The assert only runs when assertions are enabled. Otherwise a null provider fails later, at
    // get().
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
  }

  public static MembersInjector<CategoryChooseActivity> create(
      Provider<ProductService> productServiceProvider) {
    return new CategoryChooseActivity_MembersInjector(productServiceProvider);
  }

  @Override
  public void injectMembers(CategoryChooseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether activities share one instance depends
    // on the provider's scope.
    instance.productService = productServiceProvider.get();
  }
}
