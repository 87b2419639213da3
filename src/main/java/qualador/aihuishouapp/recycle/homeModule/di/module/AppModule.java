/*
 * Declares a Dagger module that turns one injected Retrofit instance into the app's HTTP service
 * interfaces: cart, common, home, order, product and user. Each provider method calls
 * Retrofit.create for its interface, and the factory classes in this package call these methods
 * when a component needs a service.
 */
package qualador.aihuishouapp.recycle.homeModule.di.module;

import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.HomeService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.UserService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class AppModule {

    @Provides
    @Singleton
    ProductService provideProductService(@Named Retrofit retrofit) {
        return retrofit.create(ProductService.class);
    }

    @Provides
    @Singleton
    CommonService provideCommonService(@Named Retrofit retrofit) {
        return retrofit.create(CommonService.class);
    }

    @Provides
    @Singleton
    CartService provideCartService(@Named Retrofit retrofit) {
        return retrofit.create(CartService.class);
    }

    @Provides
    @Singleton
    OrderService provideOrderService(@Named Retrofit retrofit) {
        return retrofit.create(OrderService.class);
    }

    @Provides
    @Singleton
    UserService provideUserService(@Named Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }

    @Provides
    @Singleton
    HomeService provideHomeService(@Named Retrofit retrofit) {
        return retrofit.create(HomeService.class);
    }
}
