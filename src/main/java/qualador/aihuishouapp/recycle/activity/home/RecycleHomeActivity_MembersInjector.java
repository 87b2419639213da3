/*
 * Dagger members injector that sets RecycleHomeActivity's cartService, commonService,
 * phoneCheckService and productService fields from four providers. The static create method and
 * the constructor only store the providers, and nothing is fetched before injectMembers. Each
 * injectMembers call asks every provider for an instance, so whether the activity shares instances
 * with other targets depends on each provider's scope.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.ProductService;

import com.qualador.official.phonechecksystem.di.service.PhoneCheckService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleHomeActivity_MembersInjector implements MembersInjector<RecycleHomeActivity> {
    private final Provider<CartService> cartServiceProvider;

    private final Provider<CommonService> commonServiceProvider;

    private final Provider<PhoneCheckService> phoneCheckServiceProvider;

    private final Provider<ProductService> productServiceProvider;

    public RecycleHomeActivity_MembersInjector(
            Provider<CartService> cartServiceProvider,
            Provider<CommonService> commonServiceProvider,
            Provider<PhoneCheckService> phoneCheckServiceProvider,
            Provider<ProductService> productServiceProvider) {
        // These asserts guard against null providers only when assertions are enabled at runtime;
        // otherwise a null provider fails later, inside injectMembers.
        assert cartServiceProvider != null;
        this.cartServiceProvider = cartServiceProvider;
        assert commonServiceProvider != null;
        this.commonServiceProvider = commonServiceProvider;
        assert phoneCheckServiceProvider != null;
        this.phoneCheckServiceProvider = phoneCheckServiceProvider;
        assert productServiceProvider != null;
        this.productServiceProvider = productServiceProvider;
    }

    public static MembersInjector<RecycleHomeActivity> create(
            Provider<CartService> cartServiceProvider,
            Provider<CommonService> commonServiceProvider,
            Provider<PhoneCheckService> phoneCheckServiceProvider,
            Provider<ProductService> productServiceProvider) {
        return new RecycleHomeActivity_MembersInjector(
                cartServiceProvider,
                commonServiceProvider,
                phoneCheckServiceProvider,
                productServiceProvider);
    }

    @Override
    public void injectMembers(RecycleHomeActivity instance) {
        if (instance == null) {
            // A null activity is rejected before any provider is consulted, so no service is
            // created for it.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignment follows the declared field order, so a provider that throws leaves
        // phoneCheckService and the later fields unset.
        instance.cartService = cartServiceProvider.get();
        instance.commonService = commonServiceProvider.get();
        instance.phoneCheckService = phoneCheckServiceProvider.get();
        instance.productService = productServiceProvider.get();
    }
}
