/*
 * Assigns VerifyPhoneCodeViewModel's commonService field from a Provider under Dagger's
 * MembersInjector contract; create builds the injector and injectMembers does the assignment.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPhoneCodeViewModel_MembersInjector
    implements MembersInjector<VerifyPhoneCodeViewModel> {
  private final Provider<CommonService> commonServiceProvider;

  public VerifyPhoneCodeViewModel_MembersInjector(Provider<CommonService> commonServiceProvider) {
    // The assert only fires when assertions are enabled; otherwise a null provider fails later at
    // get().
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<VerifyPhoneCodeViewModel> create(
      Provider<CommonService> commonServiceProvider) {
    return new VerifyPhoneCodeViewModel_MembersInjector(commonServiceProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneCodeViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so whether view models share one service depends on the
    // provider's scope.
    instance.commonService = commonServiceProvider.get();
  }
}
