/*
 * Dagger members injector that sets BrandActivity's productService field from a stored Provider.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import qualador.aihuishouapp.recycle.service.ProductService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandActivity_MembersInjector implements MembersInjector<BrandActivity> {
    private final Provider<ProductService> productServiceProvider;

    public BrandActivity_MembersInjector(Provider<ProductService> productServiceProvider) {
        assert productServiceProvider != null;
        this.productServiceProvider = productServiceProvider;
    }

    public static MembersInjector<BrandActivity> create(Provider<ProductService> productServiceProvider) {
        return new BrandActivity_MembersInjector(productServiceProvider);
    }

    /**
     * Performs the same assignment as injectProductService, but adds a null check and uses the
     * stored provider.
     */
    @Override
    public void injectMembers(BrandActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.productService = this.productServiceProvider.get();
        }
    }

    /**
     * This static variant takes the provider as an argument and does not check instance. A null
     * activity therefore raises NullPointerException from the field write, without the message
     * used above.
     */
    public static void injectProductService(BrandActivity instance, Provider<ProductService> productServiceProvider) {
        instance.productService = productServiceProvider.get();
    }
}
