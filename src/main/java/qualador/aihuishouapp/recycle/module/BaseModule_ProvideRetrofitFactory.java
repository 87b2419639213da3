/*
 * Wraps BaseModule.provideRetrofit as a Factory. Its two providers are asked each time, so whether
 * every Retrofit shares one Gson and one client depends on how those providers are scoped.
 */
package qualador.aihuishouapp.recycle.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Calls BaseModule.provideRetrofit with the current values of its providers on every get().
 */
public final class BaseModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final BaseModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public BaseModule_ProvideRetrofitFactory(
      BaseModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    assert module != null;
    this.module = module;
    // These run only with assertions enabled, so otherwise a null provider fails at the first
    // get().
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is asked for before the client, because Java evaluates arguments left to right.
    return Preconditions.checkNotNull(
        module.provideRetrofit(gsonProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      BaseModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new BaseModule_ProvideRetrofitFactory(module, gsonProvider, clientProvider);
  }
}
