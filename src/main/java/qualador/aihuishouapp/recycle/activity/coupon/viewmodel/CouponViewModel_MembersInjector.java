/*
 * Assigns CouponViewModel's userService from the wrapped Provider each time injectMembers is
 * called, and create is a static shorthand for the constructor. The provider null check is an
 * assert and runs only with assertions enabled.
 */
package qualador.aihuishouapp.recycle.activity.coupon.viewmodel;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponViewModel_MembersInjector implements MembersInjector<CouponViewModel> {
  private final Provider<UserService> userServiceProvider;

  public CouponViewModel_MembersInjector(Provider<UserService> userServiceProvider) {
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public void injectMembers(CouponViewModel instance) {
    // A null target throws NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
  }

  public static MembersInjector<CouponViewModel> create(Provider<UserService> userServiceProvider) {
    return new CouponViewModel_MembersInjector(userServiceProvider);
  }
}
