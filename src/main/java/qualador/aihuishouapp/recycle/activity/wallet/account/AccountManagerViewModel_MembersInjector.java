/*
 * Fills the two `@Inject` service fields of `AccountManagerViewModel` from providers given at
 * creation, calling `get` on each provider on every injection.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManagerViewModel_MembersInjector implements MembersInjector<AccountManagerViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  public AccountManagerViewModel_MembersInjector(
      Provider<UserService> userServiceProvider, Provider<CommonService> commonServiceProvider) {
    // These asserts only run when assertions are enabled, so a null provider may otherwise surface
    // later as an exception in `injectMembers`.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<AccountManagerViewModel> create(
      Provider<UserService> userServiceProvider, Provider<CommonService> commonServiceProvider) {
    return new AccountManagerViewModel_MembersInjector(userServiceProvider, commonServiceProvider);
  }

  @Override
  public void injectMembers(AccountManagerViewModel instance) {
    // A null target fails immediately with an explicit message instead of failing at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
    instance.commonService = commonServiceProvider.get();
  }
}
