/*
 * Adapts the shared Retrofit into a CartService; the module keeps no state.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.scope.ApplicationScope;
import qualador.aihuishouapp.recycle.service.CartService;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Provides the CartService on the shared Retrofit, one per ApiComponent.
 */
@Module
public class CartModule {

    @Provides
    @ApplicationScope
    CartService provideCartService(Retrofit retrofit) {
        // retrofit.create returns a proxy, so a malformed service method fails when it is first
        // called, not here.
        return retrofit.create(CartService.class);
    }
}
