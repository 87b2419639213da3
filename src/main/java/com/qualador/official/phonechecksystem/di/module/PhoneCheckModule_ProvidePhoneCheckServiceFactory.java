/*
 * Bridges providePhoneCheckService to Dagger's Provider interface. The Retrofit it receives is the
 * signed phoneCheck one, as the module's parameter requires, so every request is signed.
 */
package com.qualador.official.phonechecksystem.di.module;

import com.qualador.official.phonechecksystem.di.service.PhoneCheckService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls PhoneCheckModule.providePhoneCheckService with the current values
 * of its providers on every get().
 */
public final class PhoneCheckModule_ProvidePhoneCheckServiceFactory
    implements Factory<PhoneCheckService> {
  private final PhoneCheckModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PhoneCheckModule_ProvidePhoneCheckServiceFactory(
      PhoneCheckModule module,
      Provider<Retrofit> retrofitProvider) {
    // These asserts run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PhoneCheckService get() {
    // Because the module method is unscoped, every get() returns a new proxy. A null proxy throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePhoneCheckService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same arguments.
   */
  public static Factory<PhoneCheckService> create(
      PhoneCheckModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PhoneCheckModule_ProvidePhoneCheckServiceFactory(module, retrofitProvider);
  }
}
