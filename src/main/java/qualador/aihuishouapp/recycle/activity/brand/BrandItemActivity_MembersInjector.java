/*
 * Sets the productService field of a BrandItemActivity from a Dagger provider. create and the
 * constructor build the same injector.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import qualador.aihuishouapp.recycle.service.ProductService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills productService on a BrandItemActivity.
 */
public final class BrandItemActivity_MembersInjector implements MembersInjector<BrandItemActivity> {
    private final Provider<ProductService> productServiceProvider;

    public BrandItemActivity_MembersInjector(Provider<ProductService> productServiceProvider) {
        // Checked only when JVM assertions are enabled. Otherwise a null provider shows up later
        // as a NullPointerException in injectMembers.
        assert productServiceProvider != null;
        this.productServiceProvider = productServiceProvider;
    }

    public static MembersInjector<BrandItemActivity> create(Provider<ProductService> productServiceProvider) {
        return new BrandItemActivity_MembersInjector(productServiceProvider);
    }

    @Override
    public void injectMembers(BrandItemActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Asks the provider on every call. Whether activities share one ProductService depends
            // on the provider's scope.
            instance.productService = productServiceProvider.get();
        }
    }
}
