/*
 * Supplies ProductService to Dagger by pulling a Retrofit from its provider and handing it to
 * AppModule.provideProductService whenever get is called.
 */
package qualador.aihuishouapp.recycle.homeModule.di.module;

import qualador.aihuishouapp.recycle.service.ProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideProductServiceFactory implements Factory<ProductService> {

    private final Provider<Retrofit> retrofitProvider;

    private final AppModule module;

    /**
     * The null checks are plain asserts and only take effect when the JVM runs with assertions
     * enabled.
     */
    public AppModule_ProvideProductServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * The Retrofit is requested from the provider on every call, and checkNotNull turns a null
     * from the module into a NullPointerException with the message below.
     */
    @Override
    public ProductService get() {
        return Preconditions.checkNotNull(
                module.provideProductService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProductService> create(AppModule module, Provider<Retrofit> retrofitProvider) {
        return new AppModule_ProvideProductServiceFactory(module, retrofitProvider);
    }
}
