/*
 * Sets the cart, common and product service fields of a QueryPriceModel, each from its own
 * provider, and QueryPriceModel_Factory applies it right after calling the constructor. A
 * provider's get() is called anew on every injection, so the instances received follow that
 * provider's scoping.
 */
package qualador.aihuishouapp.recycle.homeModule.model;

import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.ProductService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryPriceModel_MembersInjector implements MembersInjector<QueryPriceModel> {

    private final Provider<CartService> cartServiceProvider;
    private final Provider<CommonService> commonServiceProvider;
    private final Provider<ProductService> productServiceProvider;

    public QueryPriceModel_MembersInjector(Provider<CartService> cartServiceProvider,
            Provider<CommonService> commonServiceProvider, Provider<ProductService> productServiceProvider) {
        // These checks run only with assertions enabled; without them a null provider is stored,
        // and the failure surfaces at injection.
        assert cartServiceProvider != null;
        this.cartServiceProvider = cartServiceProvider;
        assert commonServiceProvider != null;
        this.commonServiceProvider = commonServiceProvider;
        assert productServiceProvider != null;
        this.productServiceProvider = productServiceProvider;
    }

    public static MembersInjector<QueryPriceModel> create(Provider<CartService> cartServiceProvider,
            Provider<CommonService> commonServiceProvider, Provider<ProductService> productServiceProvider) {
        return new QueryPriceModel_MembersInjector(cartServiceProvider, commonServiceProvider,
                productServiceProvider);
    }

    @Override
    public void injectMembers(QueryPriceModel instance) {
        // A null model fails at once, before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.cartService = cartServiceProvider.get();
            instance.commonService = commonServiceProvider.get();
            instance.productService = productServiceProvider.get();
        }
    }
}
