/*
 * Wraps CartModule.provideCartService as a Factory over a Retrofit provider. Each get() asks that
 * provider anew and returns whatever proxy the module builds.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.service.CartService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Calls CartModule.provideCartService with the Retrofit from the provider on every get(); caching is left to the
 * component's DoubleCheck.
 */
public final class CartModule_ProvideCartServiceFactory implements Factory<CartService> {
  private final CartModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CartModule_ProvideCartServiceFactory(CartModule module, Provider<Retrofit> retrofitProvider) {
    // Checked only when assertions are enabled; otherwise a null argument surfaces at the first
    // get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartService get() {
    // A null service from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCartService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<CartService> create(CartModule module, Provider<Retrofit> retrofitProvider) {
    return new CartModule_ProvideCartServiceFactory(module, retrofitProvider);
  }
}
