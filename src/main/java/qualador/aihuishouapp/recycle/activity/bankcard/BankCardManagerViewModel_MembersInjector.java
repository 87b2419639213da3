/*
 * Dagger members injector for BankCardManagerViewModel. It stores a CommonService provider and a
 * UserService provider, and assigns one instance from each to the view model's fields when
 * injectMembers is called.
 */
package qualador.aihuishouapp.recycle.activity.bankcard;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardManagerViewModel_MembersInjector implements MembersInjector<BankCardManagerViewModel> {
    private final Provider<CommonService> commonServiceProvider;
    private final Provider<UserService> userServiceProvider;


    @Override
    public void injectMembers(BankCardManagerViewModel instance) {
        injectViewModelMembers(instance);
    }



    /**
     * The assert checks run only with assertions enabled; without them, a null provider is
     * accepted here.
     */
    public BankCardManagerViewModel_MembersInjector(Provider<CommonService> commonServiceProvider
            , Provider<UserService> userServiceProvider){

        assert commonServiceProvider != null;
        this.commonServiceProvider = commonServiceProvider;

        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
    }

    public static MembersInjector<BankCardManagerViewModel> create(Provider<CommonService> commonServiceProvider
            , Provider<UserService> userServiceProvider){

        return new BankCardManagerViewModel_MembersInjector(commonServiceProvider
                , userServiceProvider);
    }



    /**
     * A null instance raises NullPointerException. Otherwise commonService is set before
     * userService, each from its own provider call.
     */
    public void injectViewModelMembers(BankCardManagerViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.commonService = commonServiceProvider.get();
        instance.userService = userServiceProvider.get();
    }
}
