/*
 * Adapts the shared Retrofit into a ProductService, though the method is named
 * provideSearchService; the module keeps no state.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.recycle.scope.ApplicationScope;
import qualador.aihuishouapp.recycle.service.ProductService;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Provides the ProductService (product search, brands, prices) on the shared Retrofit, one per
 * ApiComponent.
 */
@Module
public class ProductModule {

    @Provides
    @ApplicationScope
    ProductService provideSearchService(Retrofit retrofit) {
        // retrofit.create returns a proxy, so a malformed service method fails when it is first
        // called, not here.
        return retrofit.create(ProductService.class);
    }
}
