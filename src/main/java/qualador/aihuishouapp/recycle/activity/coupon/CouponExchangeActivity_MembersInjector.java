/*
 * Dagger members injector for CouponExchangeActivity that fills its userService field from a
 * provider. create builds it from that provider, and injectMembers rejects a null instance, then
 * asks the provider for a value on each call.
 */
package qualador.aihuishouapp.recycle.activity.coupon;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponExchangeActivity_MembersInjector implements MembersInjector<CouponExchangeActivity> {
  private final Provider<UserService> userServiceProvider;

  public CouponExchangeActivity_MembersInjector(Provider<UserService> userServiceProvider) {
    // This check runs only when Java assertions are enabled.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<CouponExchangeActivity> create(Provider<UserService> userServiceProvider) {
    return new CouponExchangeActivity_MembersInjector(userServiceProvider) ;
  }

  @Override
  public void injectMembers(CouponExchangeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
  }
}
