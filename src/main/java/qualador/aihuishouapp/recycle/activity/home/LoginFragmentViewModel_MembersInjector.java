/*
 * Fills the commonService and userService fields of a LoginFragmentViewModel from two providers,
 * with create as the static factory that pairs them. Each injectMembers call asks both providers
 * again, so whether instances are shared depends on the providers' scope.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragmentViewModel_MembersInjector
    implements MembersInjector<LoginFragmentViewModel> {
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public LoginFragmentViewModel_MembersInjector(
        Provider<CommonService> commonServiceProvider,
      Provider<UserService> userServiceProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public void injectMembers(LoginFragmentViewModel instance) {
    // A null target is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonService = commonServiceProvider.get();
    instance.userService = userServiceProvider.get();
  }

  public static MembersInjector<LoginFragmentViewModel> create(
      Provider<CommonService> commonServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new LoginFragmentViewModel_MembersInjector(commonServiceProvider, userServiceProvider);
  }
}
