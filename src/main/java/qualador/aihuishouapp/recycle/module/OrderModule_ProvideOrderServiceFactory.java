/*
 * Wraps OrderModule.provideOrderService as a Factory over a Retrofit provider. Each get() asks
 * that provider anew and returns whatever proxy the module builds.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Calls OrderModule.provideOrderService with the Retrofit from the provider on every get(); caching is left to the
 * component's DoubleCheck.
 */
public final class OrderModule_ProvideOrderServiceFactory implements Factory<OrderService> {
  private final OrderModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderModule_ProvideOrderServiceFactory(OrderModule module, Provider<Retrofit> retrofitProvider) {
    // Checked only when assertions are enabled; otherwise a null argument surfaces at the first
    // get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderService get() {
    // A null service from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOrderService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<OrderService> create(OrderModule module, Provider<Retrofit> retrofitProvider) {
    return new OrderModule_ProvideOrderServiceFactory(module, retrofitProvider);
  }
}
