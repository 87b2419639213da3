/*
 * Wraps ProductModule.provideSearchService as a Factory over a Retrofit provider. Each get() asks
 * that provider anew and returns whatever ProductService proxy the module builds.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.service.ProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Calls ProductModule.provideSearchService with the Retrofit from the provider on every get(); caching is left to the
 * component's DoubleCheck.
 */
public final class ProductModule_ProvideSearchServiceFactory implements Factory<ProductService> {
  private final ProductModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProductModule_ProvideSearchServiceFactory(ProductModule module, Provider<Retrofit> retrofitProvider) {
    // Checked only when assertions are enabled; otherwise a null argument surfaces at the first
    // get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductService get() {
    // A null service from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSearchService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<ProductService> create(ProductModule module, Provider<Retrofit> retrofitProvider) {
    return new ProductModule_ProvideSearchServiceFactory(module, retrofitProvider);
  }
}
