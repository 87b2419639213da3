/*
 * Dagger member injector for VerifyLoginPasswordViewModel. It keeps a Provider of UserService, and
 * on each injectMembers call it assigns the provider's current result to the model's
 * package-private userService field.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyLoginPasswordViewModel_MembersInjector implements MembersInjector<VerifyLoginPasswordViewModel>{
  private final Provider<UserService> userServiceProvider;

  public VerifyLoginPasswordViewModel_MembersInjector(Provider<UserService> userServiceProvider) {
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public void injectMembers(VerifyLoginPasswordViewModel instance) {
    // A null target fails at once with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
  }

  public static MembersInjector<VerifyLoginPasswordViewModel> create(Provider<UserService> userServiceProvider) {
      return new VerifyLoginPasswordViewModel_MembersInjector(userServiceProvider);
  }
}
