/*
 * Dagger members injector that fills SetPasswordFragmentViewModel.userService from a Provider.
 * create builds one, and injectMembers writes the package-private field directly, which requires
 * the field to be non-private and in the same package. Each injectMembers call asks the provider
 * again, so whether instances are shared depends on the provider's scope.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordFragmentViewModel_MembersInjector implements MembersInjector<SetPasswordFragmentViewModel> {
  private final Provider<UserService> userServiceProvider;

  public SetPasswordFragmentViewModel_MembersInjector(Provider<UserService> userServiceProvider) {
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<SetPasswordFragmentViewModel> create(
      Provider<UserService> userServiceProvider) {
    return new SetPasswordFragmentViewModel_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(SetPasswordFragmentViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
  }
}
