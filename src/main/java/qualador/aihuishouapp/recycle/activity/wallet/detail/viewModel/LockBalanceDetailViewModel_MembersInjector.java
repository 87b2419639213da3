/*
 * Sets LockBalanceDetailViewModel's package-private userService field from a Dagger provider. The
 * provider is stored once at construction and asked again on each injectMembers call, so its scope
 * decides whether instances share one service.
 */
package qualador.aihuishouapp.recycle.activity.wallet.detail.viewModel;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockBalanceDetailViewModel_MembersInjector implements MembersInjector<LockBalanceDetailViewModel> {
    private final Provider<UserService> userProvider;

    public LockBalanceDetailViewModel_MembersInjector(Provider<UserService> userProvider) {
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    public static MembersInjector<LockBalanceDetailViewModel> create(Provider<UserService> userProvider) {
        return new LockBalanceDetailViewModel_MembersInjector(userProvider);
    }

    @Override
    public void injectMembers(LockBalanceDetailViewModel instance) {
        if (instance == null) {
            // A null instance is rejected before the provider is touched.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.userService = userProvider.get();
    }
}
