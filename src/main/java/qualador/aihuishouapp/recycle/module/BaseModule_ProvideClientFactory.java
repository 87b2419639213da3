/*
 * Adapts BaseModule.provideClient to Dagger's Factory interface so it can serve as the provider
 * behind the client binding.
 */
package qualador.aihuishouapp.recycle.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Calls BaseModule.provideClient on every get(); the component's DoubleCheck keeps the one client.
 */
public final class BaseModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final BaseModule module;

  public BaseModule_ProvideClientFactory(BaseModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // A null from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(BaseModule module) {
    return new BaseModule_ProvideClientFactory(module);
  }
}
