/*
 * Wraps CommonModule.provideCommonService as a Factory over a Retrofit provider. Every get() asks
 * that provider again and returns the proxy the module builds.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Calls CommonModule.provideCommonService with the Retrofit from the provider on every get(); caching is left to the
 * component's DoubleCheck.
 */
public final class CommonModule_ProvideCommonServiceFactory implements Factory<CommonService> {
  private final CommonModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonModule_ProvideCommonServiceFactory(CommonModule module, Provider<Retrofit> retrofitProvider) {
    // These asserts act only with assertions enabled; a null argument otherwise shows up at the
    // first get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonService get() {
    // If the module returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCommonService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<CommonService> create(CommonModule module, Provider<Retrofit> retrofitProvider) {
    return new CommonModule_ProvideCommonServiceFactory(module, retrofitProvider);
  }
}
