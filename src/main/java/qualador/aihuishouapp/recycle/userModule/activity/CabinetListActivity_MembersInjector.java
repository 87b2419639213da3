/*
 * Fills CabinetListActivity's commonService field from a Provider of CommonService. create wraps
 * the provider, and injectMembers asks it for a value on each call, throwing NullPointerException
 * for a null activity. The constructor's null check is an assert, so it only acts when assertions
 * are enabled.
 */
package qualador.aihuishouapp.recycle.userModule.activity;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CabinetListActivity_MembersInjector implements MembersInjector<CabinetListActivity> {
    private final Provider<CommonService> commonServiceProvider;

    public CabinetListActivity_MembersInjector(Provider<CommonService> commonServiceProvider) {
        assert commonServiceProvider != null;

        this.commonServiceProvider = commonServiceProvider;
    }

    public static MembersInjector<CabinetListActivity> create(Provider<CommonService> commonServiceProvider) {
        return new CabinetListActivity_MembersInjector(commonServiceProvider);
    }

    public void injectMembers(CabinetListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.commonService = this.commonServiceProvider.get();
        }
    }
}
