/*
 * Supplies UserService to Dagger: get obtains Retrofit from the stored provider and passes it to
 * AppModule.provideUserService.
 */
package qualador.aihuishouapp.recycle.homeModule.di.module;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideUserServiceFactory implements Factory<UserService> {
    private Provider<Retrofit> retrofitProvider;

    private AppModule module;

    public AppModule_ProvideUserServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Returns the concrete factory type rather than Factory<UserService>, so callers can hold it
     * either way.
     */
    public static AppModule_ProvideUserServiceFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
        return new AppModule_ProvideUserServiceFactory(module, retrofitProvider);
    }

    /**
     * Retrofit comes from the provider at call time; a null from provideUserService makes
     * checkNotNull throw with the message below.
     */
    @Override
    public UserService get() {
        return Preconditions.checkNotNull(
                module.provideUserService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
