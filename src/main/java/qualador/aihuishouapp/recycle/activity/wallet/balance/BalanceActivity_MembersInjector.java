/*
 * Sets BalanceActivity's userService from a Provider and serves as Dagger's MembersInjector for
 * that class, with create as a static factory around the constructor. Each injectMembers call
 * takes the value from get(), so whether activities share one UserService depends on the provider.
 */
package qualador.aihuishouapp.recycle.activity.wallet.balance;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceActivity_MembersInjector implements MembersInjector<BalanceActivity> {
  private final Provider<UserService> userServiceProvider;

  public BalanceActivity_MembersInjector(Provider<UserService> userServiceProvider) {
    // The assert only runs when JVM assertions are enabled.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<BalanceActivity> create(
      Provider<UserService> userServiceProvider) {
    return new BalanceActivity_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(BalanceActivity instance) {
    // A null target fails at once with a clear message, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
  }
}
