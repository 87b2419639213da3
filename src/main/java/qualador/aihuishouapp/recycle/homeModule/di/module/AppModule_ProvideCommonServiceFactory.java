/*
 * Supplies CommonService to Dagger by fetching a Retrofit from its provider and handing it to
 * AppModule.provideCommonService on each get call.
 */
package qualador.aihuishouapp.recycle.homeModule.di.module;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideCommonServiceFactory implements Factory<CommonService> {
    private final Provider<Retrofit> retrofitProvider;

    private final AppModule module;

    /**
     * These asserts check the arguments only when assertions are enabled at runtime, so without
     * that flag a null is accepted here.
     */
    public AppModule_ProvideCommonServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Each call obtains Retrofit from the provider and calls the module; a null result becomes a
     * NullPointerException carrying the message below.
     */
    @Override
    public CommonService get() {
        return Preconditions.checkNotNull(
                module.provideCommonService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CommonService> create(AppModule module, Provider<Retrofit> retrofitProvider) {
        return new AppModule_ProvideCommonServiceFactory(module, retrofitProvider);
    }
}
