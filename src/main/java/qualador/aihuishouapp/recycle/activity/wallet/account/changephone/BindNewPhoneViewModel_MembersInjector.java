/*
 * Dagger members injector for BindNewPhoneViewModel. It writes the package-private commonService
 * field from a provider, which is why that field cannot be private.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindNewPhoneViewModel_MembersInjector implements MembersInjector<BindNewPhoneViewModel> {
    private final Provider<CommonService> commonServiceProvider;

    public BindNewPhoneViewModel_MembersInjector(Provider<CommonService> commonServiceProvider) {
        // Checked only when Java assertions are enabled; otherwise a null provider fails later,
        // when injectMembers runs.
        assert commonServiceProvider != null;
        this.commonServiceProvider = commonServiceProvider;
    }

    public static MembersInjector<BindNewPhoneViewModel> create(Provider<CommonService> commonServiceProvider) {
        return new BindNewPhoneViewModel_MembersInjector(commonServiceProvider);
    }

    @Override
    public void injectMembers(BindNewPhoneViewModel instance) {
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Asks the provider for a service on each injection; whether instances are shared
            // depends on the provider's binding.
            instance.commonService = (CommonService)this.commonServiceProvider.get();
        }
    }
}
