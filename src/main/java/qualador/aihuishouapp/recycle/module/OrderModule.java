/*
 * Adapts the shared Retrofit into an OrderService; the module keeps no state.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.scope.ApplicationScope;
import qualador.aihuishouapp.recycle.service.OrderService;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Provides the OrderService on the shared Retrofit, one per ApiComponent.
 */
@Module
public class OrderModule {

    @Provides
    @ApplicationScope
    OrderService provideOrderService(Retrofit retrofit) {
        // retrofit.create returns a proxy, so a malformed service method fails when it is first
        // called, not here.
        return retrofit.create(OrderService.class);
    }
}
