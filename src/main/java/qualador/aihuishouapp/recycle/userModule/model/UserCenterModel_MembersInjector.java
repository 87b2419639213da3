/*
 * Dagger members injector for UserCenterModel: it keeps one UserService provider and, each time
 * injectMembers is called, stores the provider's current value in the model's userService field.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterModel_MembersInjector implements MembersInjector<UserCenterModel> {
    private final Provider<UserService> userServiceProvider;

    public UserCenterModel_MembersInjector(Provider<UserService> provider) {
        // The assert only runs when Java assertions are enabled; if it is skipped, a null provider
        // causes a NullPointerException in injectMembers.
        assert provider != null;
        this.userServiceProvider = provider;
    }

    public static MembersInjector<UserCenterModel> create(Provider<UserService> provider) {
        return new UserCenterModel_MembersInjector(provider);
    }

    @Override
    public void injectMembers(UserCenterModel userCenterModel) {
        // A null target is rejected with an explicit exception before any provider is asked for a
        // value.
        if (userCenterModel == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        userCenterModel.userService = this.userServiceProvider.get();
    }
}
