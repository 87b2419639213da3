/*
 * Assigns HomeModel's three service fields from Dagger providers. HomeModel_Factory calls
 * injectMembers after constructing a HomeModel, and that call passes through injectFields, which
 * fetches one value from each provider and writes it straight into the package-visible field. The
 * providers are held for the injector's lifetime, so each injection asks them again rather than
 * reusing earlier values.
 */
package qualador.aihuishouapp.recycle.homeModule.model;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeModel_MembersInjector implements MembersInjector<HomeModel> {
    private final Provider<CommonService> commonServiceProvider;
    private final Provider<UserService> userServiceProvider;
    private final Provider<ProductService> productServiceProvider;

    /**
     * The providers are checked only by asserts, which run only when assertions are enabled;
     * otherwise a null provider fails when injectFields calls it.
     */
    public HomeModel_MembersInjector(Provider<CommonService> commonServiceProvider,
                                     Provider<UserService> userServiceProvider,
                                     Provider<ProductService> productServiceProvider) {
        assert commonServiceProvider != null;
        this.commonServiceProvider = commonServiceProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
        assert productServiceProvider != null;
        this.productServiceProvider = productServiceProvider;
    }

    /**
     * Delegates to injectFields, which also serves callers that want to inject an existing
     * instance directly.
     */
    @Override
    public void injectMembers(HomeModel instance) {
        injectFields(instance);
    }

    public static MembersInjector<HomeModel> create(Provider<CommonService> commonServiceProvider,
                                                    Provider<UserService> userServiceProvider,
                                                    Provider<ProductService> productServiceProvider) {
        return new HomeModel_MembersInjector(
                commonServiceProvider, userServiceProvider, productServiceProvider);
    }

    public void injectFields(HomeModel instance) {
        // Rejects a null target up front so the failure names the cause instead of failing on the
        // first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field gets a fresh get from its provider; whether that is a shared instance depends
        // on the provider's scope, such as the @Singleton services in AppModule.
        instance.commonService = commonServiceProvider.get();
        instance.userService = userServiceProvider.get();
        instance.productService = productServiceProvider.get();
    }
}
