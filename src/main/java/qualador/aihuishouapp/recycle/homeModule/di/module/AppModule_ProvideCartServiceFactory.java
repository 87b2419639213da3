/*
 * Supplies CartService to Dagger by asking a Retrofit provider for an instance and passing it to
 * AppModule.provideCartService each time get is called.
 */
package qualador.aihuishouapp.recycle.homeModule.di.module;

import qualador.aihuishouapp.recycle.service.CartService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideCartServiceFactory implements Factory<CartService> {
    private final Provider<Retrofit> retrofitProvider;

    private final AppModule module;

    /**
     * The asserts run only when the JVM has assertions enabled; otherwise a null argument is
     * stored and fails later inside get.
     */
    public AppModule_ProvideCartServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * The Retrofit is fetched lazily here, not in the constructor, so it is built on first use; a
     * null return from the module makes checkNotNull throw a NullPointerException with the given
     * message.
     */
    @Override
    public CartService get() {
        return Preconditions.checkNotNull(
                module.provideCartService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CartService> create(AppModule module, Provider<Retrofit> retrofitProvider) {
        return new AppModule_ProvideCartServiceFactory(module, retrofitProvider);
    }
}
