/*
 * Adapts the shared Retrofit into a HomeService; the module keeps no state.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.scope.ApplicationScope;
import qualador.aihuishouapp.recycle.service.HomeService;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Provides the HomeService on the shared Retrofit, one per ApiComponent.
 */
@Module
public class HomeModule {

    @Provides
    @ApplicationScope
    HomeService provideHomeService(Retrofit retrofit) {
        // retrofit.create returns a proxy, so a malformed service method fails when it is first
        // called, not here.
        return retrofit.create(HomeService.class);
    }
}
