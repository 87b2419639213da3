/*
 * Dagger injector that fills the four @Inject service fields of OrderShopViewModel (common, user,
 * product and order services) from providers passed in at creation. Each injectMembers call pulls
 * a value from every provider and writes it straight into the instance's package-visible fields,
 * so this class must stay in the view model's package.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderShopViewModel_MembersInjector implements MembersInjector<OrderShopViewModel> {
    private final Provider<CommonService> commonServiceProvider;

    private final Provider<UserService> userServiceProvider;

    private final Provider<ProductService> productServiceProvider;

    private final Provider<OrderService> orderServiceProvider;

    /**
     * Provider order is common, user, product, order; create must pass them in the same order,
     * since all four share a generic shape and a swap would fail to compile only if the types
     * differ.
     */
    public OrderShopViewModel_MembersInjector(
            Provider<CommonService> commonServiceProvider,
            Provider<UserService> userServiceProvider,
            Provider<ProductService> productServiceProvider,
            Provider<OrderService> orderServiceProvider) {
        // Assertions run only when enabled, so otherwise a null provider surfaces later as a
        // failure in injectMembers.
        assert commonServiceProvider != null;
        this.commonServiceProvider = commonServiceProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
        assert productServiceProvider != null;
        this.productServiceProvider = productServiceProvider;
        assert orderServiceProvider != null;
        this.orderServiceProvider = orderServiceProvider;
    }

    @Override
    public void injectMembers(OrderShopViewModel instance) {
        // Rejects null before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get() runs on every injection, so provider scoping decides whether view models
        // share one service instance.
        instance.commonService = commonServiceProvider.get();
        instance.userService = userServiceProvider.get();
        instance.productService = productServiceProvider.get();
        instance.orderService = orderServiceProvider.get();
    }

    /**
     * Static factory with the same parameter order as the constructor.
     */
    public static MembersInjector<OrderShopViewModel> create(
            Provider<CommonService> commonServiceProvider,
            Provider<UserService> userServiceProvider,
            Provider<ProductService> productServiceProvider,
            Provider<OrderService> orderServiceProvider) {
        return new OrderShopViewModel_MembersInjector(
                commonServiceProvider, userServiceProvider, productServiceProvider, orderServiceProvider);
    }
}
