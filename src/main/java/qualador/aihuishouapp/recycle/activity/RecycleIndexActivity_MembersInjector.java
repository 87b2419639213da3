/*
 * Dagger members injector for RecycleIndexActivity. It holds four providers and, on injectMembers,
 * sets the activity's cartService, commonService, productService and userService fields from them.
 * Building it through create or the constructor only stores the providers; no service is obtained
 * until injection.
 */
package qualador.aihuishouapp.recycle.activity;

import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleIndexActivity_MembersInjector implements MembersInjector<RecycleIndexActivity> {

    private final Provider<CartService> cartServiceProvider;
    private final Provider<CommonService> commonServiceProvider;
    private final Provider<ProductService> productServiceProvider;
    private final Provider<UserService> userServiceProvider;

    @Override
    public void injectMembers(RecycleIndexActivity instance) {
        injectRecycleIndexMembers(instance);

    }


    /**
     * The null checks are Java assert statements, so they run only when assertions are enabled.
     * Without assertions, a null provider is stored here and fails later at get().
     */
    public RecycleIndexActivity_MembersInjector(Provider<CartService> cartServiceProvider
            , Provider<CommonService> commonServiceProvider
            , Provider<ProductService> productServiceProvider
            , Provider<UserService> userServiceProvider) {

        assert cartServiceProvider != null;
        this.cartServiceProvider = cartServiceProvider;

        assert commonServiceProvider != null;
        this.commonServiceProvider = commonServiceProvider;


        assert productServiceProvider != null;
        this.productServiceProvider = productServiceProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;

    }

    public static MembersInjector<RecycleIndexActivity> create(Provider<CartService> cartServiceProvider
            , Provider<CommonService> commonServiceProvider
            , Provider<ProductService> productServiceProvider
            , Provider<UserService> userServiceProvider) {

        return new RecycleIndexActivity_MembersInjector(cartServiceProvider
                , commonServiceProvider
                , productServiceProvider
                , userServiceProvider);
    }



    /**
     * Rejects a null activity first, then calls get() on each provider in the order cart, common,
     * product, user. If one provider throws, the fields after it stay unset.
     */
    public void injectRecycleIndexMembers(RecycleIndexActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.cartService = cartServiceProvider.get();
        instance.commonService = commonServiceProvider.get();
        instance.productService = productServiceProvider.get();
        instance.userService = userServiceProvider.get();
    }

}
