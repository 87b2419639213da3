/*
 * Dagger members injector that fills the commonService and userService fields of an existing
 * WithdrawPasswordViewModel from two providers. create wraps the providers, and injectMembers
 * calls each provider's get once per call.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.certification;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawPasswordViewModel_MembersInjector implements MembersInjector<WithdrawPasswordViewModel> {
  private final Provider<CommonService> commonServiceProvider;
  private final Provider<UserService> userServiceProvider;

  public WithdrawPasswordViewModel_MembersInjector(
      Provider<CommonService> commonServiceProvider, Provider<UserService> userServiceProvider) {
    // These asserts only check when JVM assertions are enabled. Otherwise a null provider is
    // stored and fails later at get().
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<WithdrawPasswordViewModel> create(
      Provider<CommonService> commonServiceProvider, Provider<UserService> userServiceProvider) {
    return new WithdrawPasswordViewModel_MembersInjector(
        commonServiceProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(WithdrawPasswordViewModel instance) {
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get returns a new or a shared service depends on how each provider is bound.
    instance.commonService = commonServiceProvider.get();
    instance.userService = userServiceProvider.get();
  }
}
