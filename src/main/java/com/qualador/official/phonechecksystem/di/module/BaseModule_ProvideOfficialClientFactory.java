/*
 * Exposes BaseModule's unsigned official client as a Provider, keeping the module that was passed
 * in at construction.
 */
package com.qualador.official.phonechecksystem.di.module;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls BaseModule.provideOfficialClient on every get(); the
 * component wraps it in DoubleCheck when one instance is wanted.
 */
public final class BaseModule_ProvideOfficialClientFactory implements Factory<OkHttpClient> {
  private final BaseModule module;

  public BaseModule_ProvideOfficialClientFactory(BaseModule module) {
    // This null check runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // A null client throws NullPointerException with this message instead of reaching Retrofit.
    return Preconditions.checkNotNull(
        module.provideOfficialClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(BaseModule module) {
    return new BaseModule_ProvideOfficialClientFactory(module);
  }
}
