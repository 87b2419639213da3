/*
 * Holds the module together with providers for the Gson and the signing client, so both are
 * resolved at get() time, not when the factory is created.
 */
package com.qualador.official.phonechecksystem.di.module;

import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls BaseModule.providePhoneCheckRetrofit with the current values
 * of its providers on every get().
 */
public final class BaseModule_ProvidePhoneCheckRetrofitFactory implements Factory<Retrofit> {
  private final BaseModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public BaseModule_ProvidePhoneCheckRetrofitFactory(
      BaseModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The Gson is fetched before the client, following argument order. Whether repeated calls
    // share them depends on the providers passed in. A null Retrofit throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePhoneCheckRetrofit(gsonProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static Factory<Retrofit> create(
      BaseModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    return new BaseModule_ProvidePhoneCheckRetrofitFactory(module, gsonProvider, clientProvider);
  }
}
