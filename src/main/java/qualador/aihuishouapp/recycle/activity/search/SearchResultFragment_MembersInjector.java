/*
 * Dagger members injector that fills SearchResultFragment's productService field from a Provider
 * given at construction.
 */
package qualador.aihuishouapp.recycle.activity.search;

import qualador.aihuishouapp.recycle.service.ProductService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  private final Provider<ProductService> productServiceProvider;

  public SearchResultFragment_MembersInjector(Provider<ProductService> productServiceProvider) {
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
  }

  public static MembersInjector<SearchResultFragment> create(
      Provider<ProductService> productServiceProvider) {
    return new SearchResultFragment_MembersInjector(productServiceProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    // A null target is rejected with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so whether fragments share an instance depends on the
    // provider.
    instance.productService = productServiceProvider.get();
  }
}
