/*
 * Copies a CommonService from the provider into the fragment's mService field, asking the provider
 * again on each injectMembers call. A null fragment is rejected with NullPointerException, while
 * the provider itself is checked only by an assert.
 */
package qualador.aihuishouapp.recycle.activityModule;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonSaleFragment_MembersInjector implements MembersInjector<CommonSaleFragment> {
    private final Provider<CommonService> serviceProvider;

    public CommonSaleFragment_MembersInjector(Provider<CommonService> serviceProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<CommonSaleFragment> create(Provider<CommonService> serviceProvider) {
        return new CommonSaleFragment_MembersInjector(serviceProvider);
    }

    @Override
    public void injectMembers(CommonSaleFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Whether repeated injections share one service instance depends on the provider's
            // scope.
            instance.mService = serviceProvider.get();
        }
    }
}
