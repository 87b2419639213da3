/*
 * Bridges provideCartService to Dagger's Provider interface. The Retrofit it receives is the one
 * bound to the official name, as the module's parameter requires.
 */
package com.qualador.official.phonechecksystem.di.module;

import qualador.aihuishouapp.recycle.service.CartService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls PhoneCheckModule.provideCartService with the current values
 * of its providers on every get().
 */
public final class PhoneCheckModule_ProvideCartServiceFactory implements Factory<CartService> {
  private final PhoneCheckModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PhoneCheckModule_ProvideCartServiceFactory(
      PhoneCheckModule module,
      Provider<Retrofit> retrofitProvider) {
    // These asserts run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartService get() {
    // Because the module method is unscoped, every get() returns a new proxy. A null proxy throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCartService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same arguments.
   */
  public static Factory<CartService> create(
      PhoneCheckModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PhoneCheckModule_ProvideCartServiceFactory(module, retrofitProvider);
  }
}
