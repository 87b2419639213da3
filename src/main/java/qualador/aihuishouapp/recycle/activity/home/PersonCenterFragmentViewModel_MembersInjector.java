/*
 * Dagger members injector that sets PersonCenterFragmentViewModel's userService and commonService
 * fields from two providers. create and the constructor only store the providers. injectMembers
 * asks each provider for an instance on every call.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonCenterFragmentViewModel_MembersInjector implements MembersInjector<PersonCenterFragmentViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  public PersonCenterFragmentViewModel_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException in injectMembers.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<PersonCenterFragmentViewModel> create(
      Provider<UserService> userServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    return new PersonCenterFragmentViewModel_MembersInjector(
        userServiceProvider, commonServiceProvider);
  }

  @Override
  public void injectMembers(PersonCenterFragmentViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A provider that throws here leaves commonService unassigned.
    instance.userService = userServiceProvider.get();
    instance.commonService = commonServiceProvider.get();
  }
}
