/*
 * Sets the productService field of a BrandNewActivity from a Dagger provider. create is a static
 * shortcut for the constructor.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import qualador.aihuishouapp.recycle.service.ProductService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills productService on a BrandNewActivity.
 */
public final class BrandNewActivity_MembersInjector implements MembersInjector<BrandNewActivity> {
    private final Provider<ProductService> productServiceProvider;

    public BrandNewActivity_MembersInjector(Provider<ProductService> productServiceProvider) {
        // Enforced only with assertions on. A null provider otherwise fails on the first
        // injectMembers call.
        assert productServiceProvider != null;
        this.productServiceProvider = productServiceProvider;
    }

    public static MembersInjector<BrandNewActivity> create(Provider<ProductService> productServiceProvider) {
        return new BrandNewActivity_MembersInjector(productServiceProvider);
    }

    @Override
    public void injectMembers(BrandNewActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection gets whatever the provider hands out, whether a new or a shared
            // instance.
            instance.productService = productServiceProvider.get();
        }
    }
}
