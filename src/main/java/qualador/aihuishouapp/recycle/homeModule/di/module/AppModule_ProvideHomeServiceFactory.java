/*
 * Supplies HomeService to Dagger: get fetches a Retrofit from the stored provider and passes it to
 * AppModule.provideHomeService.
 */
package qualador.aihuishouapp.recycle.homeModule.di.module;

import qualador.aihuishouapp.recycle.service.HomeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideHomeServiceFactory implements Factory<HomeService> {
    private Provider<Retrofit> retrofitProvider;

    private AppModule module;

    /**
     * Both arguments are stored without checks, so a null module or provider surfaces as a
     * NullPointerException on the first get.
     */
    public AppModule_ProvideHomeServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static Factory<HomeService> create(AppModule module, Provider<Retrofit> retrofitProvider) {
        return new AppModule_ProvideHomeServiceFactory(module, retrofitProvider);
    }

    /**
     * Retrofit is taken from the provider at call time; if provideHomeService returned null,
     * checkNotNull throws with the message below.
     */
    @Override
    public HomeService get() {
        return Preconditions.checkNotNull(
                module.provideHomeService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
