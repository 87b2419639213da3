/*
 * Adapts the shared Retrofit into a UserService; the module keeps no state.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.scope.ApplicationScope;
import qualador.aihuishouapp.recycle.service.UserService;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Provides the UserService on the shared Retrofit, one per ApiComponent.
 */
@Module
public class UserModule {

    @Provides
    @ApplicationScope
    UserService provideUserService(Retrofit retrofit) {
        // retrofit.create returns a proxy, so a malformed service method fails when it is first
        // called, not here.
        return retrofit.create(UserService.class);
    }
}
