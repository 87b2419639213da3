/*
 * Fills the five @Inject service fields of a ProductRecycleModel from providers. The constructor,
 * or the static create that wraps it, stores one provider per field. Each injectMembers call asks
 * every provider for a get() result, so whether instances are shared depends on each provider's
 * own scoping. SearchAddressService is not among these fields, so injection never touches it.
 */
package qualador.aihuishouapp.recycle.homeModule.model;

import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductRecycleModel_MembersInjector implements MembersInjector<ProductRecycleModel> {

    private final Provider<OrderService> orderServiceProvider;
    private final Provider<UserService> userServiceProvider;
    private final Provider<CommonService> commonServiceProvider;
    private final Provider<CartService> cartServiceProvider;
    private final Provider<ProductService> productServiceProvider;

    public ProductRecycleModel_MembersInjector(Provider<OrderService> orderServiceProvider,
            Provider<UserService> userServiceProvider, Provider<CommonService> commonServiceProvider,
            Provider<CartService> cartServiceProvider, Provider<ProductService> productServiceProvider) {
        // These asserts run only when assertions are enabled; without them, a null provider is
        // stored and the failure appears later, at its get() call during injection.
        assert orderServiceProvider != null;
        this.orderServiceProvider = orderServiceProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
        assert commonServiceProvider != null;
        this.commonServiceProvider = commonServiceProvider;
        assert cartServiceProvider != null;
        this.cartServiceProvider = cartServiceProvider;
        assert productServiceProvider != null;
        this.productServiceProvider = productServiceProvider;
    }

    /**
     * Static factory equivalent to calling the constructor with the same five providers.
     */
    public static MembersInjector<ProductRecycleModel> create(Provider<OrderService> orderServiceProvider,
            Provider<UserService> userServiceProvider, Provider<CommonService> commonServiceProvider,
            Provider<CartService> cartServiceProvider, Provider<ProductService> productServiceProvider) {
        return new ProductRecycleModel_MembersInjector(orderServiceProvider, userServiceProvider,
                commonServiceProvider, cartServiceProvider, productServiceProvider);
    }

    @Override
    public void injectMembers(ProductRecycleModel instance) {
        // A null model is rejected with NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Fields are assigned in declaration order with get() called at injection time, so if
            // one provider throws, the fields before it are set and those after it stay untouched.
            instance.orderService = orderServiceProvider.get();
            instance.userService = userServiceProvider.get();
            instance.commonService = commonServiceProvider.get();
            instance.cartService = cartServiceProvider.get();
            instance.productService = productServiceProvider.get();
        }
    }
}
