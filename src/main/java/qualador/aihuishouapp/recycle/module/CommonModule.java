/*
 * Adapts the shared Retrofit into a CommonService; the module keeps no state.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.scope.ApplicationScope;
import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Provides the CommonService on the shared Retrofit, one per ApiComponent.
 */
@Module
public class CommonModule {

    @Provides
    @ApplicationScope
    CommonService provideCommonService(Retrofit retrofit) {
        // retrofit.create returns a proxy, so a malformed service method fails when it is first
        // called, not here.
        return retrofit.create(CommonService.class);
    }
}
