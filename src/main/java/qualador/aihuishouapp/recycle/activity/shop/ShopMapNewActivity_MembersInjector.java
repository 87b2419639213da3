/*
 * A Dagger member injector for the shop map activity. It keeps a UserService provider and, on each
 * injectMembers call, assigns the provider's result to the activity's userService field.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopMapNewActivity_MembersInjector
    implements MembersInjector<ShopMapNewActivity> {
  private final Provider<UserService> userServiceProvider;

  public ShopMapNewActivity_MembersInjector(Provider<UserService> userServiceProvider) {
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public void injectMembers(ShopMapNewActivity instance) {
    // A null target is rejected at once. Otherwise the provider is queried again on every call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
  }

  public static MembersInjector<ShopMapNewActivity> create(
      Provider<UserService> userServiceProvider) {
    return new ShopMapNewActivity_MembersInjector(userServiceProvider);
  }
}
