/*
 * Sets ShopListFragment's commonService field from a Provider, which the fragment's onCreate
 * triggers through the application's API component before any shops load. A null provider fails
 * the assertion when assertions are enabled, and a null fragment throws NullPointerException.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopListFragment_MembersInjector implements MembersInjector<ShopListFragment> {
    private final Provider<CommonService> commonServiceProvider;

    public ShopListFragment_MembersInjector(Provider<CommonService> commonServiceProvider) {
        assert commonServiceProvider != null;
        this.commonServiceProvider = commonServiceProvider;
    }

    public static MembersInjector<ShopListFragment> create(Provider<CommonService> commonServiceProvider) {
        return new ShopListFragment_MembersInjector(commonServiceProvider);
    }

    @Override
    public void injectMembers(ShopListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked again on every injection.
            instance.commonService = this.commonServiceProvider.get();
        }
    }
}
