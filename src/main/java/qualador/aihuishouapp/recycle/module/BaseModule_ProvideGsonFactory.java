/*
 * Wraps BaseModule.provideGson as a Factory, the form the Retrofit factory takes its Gson in.
 */
package qualador.aihuishouapp.recycle.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls BaseModule.provideGson on every get(); the component's DoubleCheck keeps the one instance.
 */
public final class BaseModule_ProvideGsonFactory implements Factory<Gson> {
  private final BaseModule module;

  public BaseModule_ProvideGsonFactory(BaseModule module) {
    // Enforced only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    // Fails with a NullPointerException naming the broken non-null contract if the module returns
    // null.
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(BaseModule module) {
    return new BaseModule_ProvideGsonFactory(module);
  }
}
