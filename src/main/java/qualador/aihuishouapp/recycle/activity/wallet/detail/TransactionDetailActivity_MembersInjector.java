/*
 * Sets TransactionDetailActivity's userService from a Provider and serves as Dagger's
 * MembersInjector for that class; create is a static factory around the constructor. Each
 * injectMembers call takes a value from get(), so the provider decides whether activities share
 * one instance.
 */
package qualador.aihuishouapp.recycle.activity.wallet.detail;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionDetailActivity_MembersInjector
    implements MembersInjector<TransactionDetailActivity> {
  private final Provider<UserService> userServiceProvider;

  public TransactionDetailActivity_MembersInjector(Provider<UserService> userServiceProvider) {
    // The assert only checks the provider when the JVM runs with assertions enabled.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<TransactionDetailActivity> create(
      Provider<UserService> userServiceProvider) {
    return new TransactionDetailActivity_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(TransactionDetailActivity instance) {
    // A null target throws at once, before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
  }
}
