/*
 * Fills CouponSelectViewModel's userService field from a Provider. create wraps the provider, and
 * each injectMembers call assigns the provider's get() result to the given instance. Whether
 * instances are shared depends on the provider.
 */
package qualador.aihuishouapp.recycle.activity.coupon.viewmodel;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponSelectViewModel_MembersInjector implements MembersInjector<CouponSelectViewModel> {
  private final Provider<UserService> userServiceProvider;

  public CouponSelectViewModel_MembersInjector(Provider<UserService> userServiceProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<CouponSelectViewModel> create(Provider<UserService> userServiceProvider) {
      return new CouponSelectViewModel_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(CouponSelectViewModel instance) {
    // A null target throws NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
  }
}
