/*
 * Wraps HomeModule.provideHomeService as a Factory over a Retrofit provider. Each get() asks that
 * provider anew and returns whatever proxy the module builds.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.service.HomeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Calls HomeModule.provideHomeService with the Retrofit from the provider on every get(); caching is left to the
 * component's DoubleCheck.
 */
public final class HomeModule_ProvideHomeServiceFactory implements Factory<HomeService> {
  private final HomeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomeModule_ProvideHomeServiceFactory(HomeModule module, Provider<Retrofit> retrofitProvider) {
    // Checked only when assertions are enabled; otherwise a null argument surfaces at the first
    // get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeService get() {
    // A null service from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideHomeService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<HomeService> create(HomeModule module, Provider<Retrofit> retrofitProvider) {
    return new HomeModule_ProvideHomeServiceFactory(module, retrofitProvider);
  }
}
