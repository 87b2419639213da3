/*
 * Dagger members injector that sets CertificationViewModel's package-private userService field
 * from a Provider, calling get() once for each injection. It lives in the same package, so it can
 * assign the field directly.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.certification;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationViewModel_MembersInjector implements MembersInjector<CertificationViewModel> {
  private final Provider<UserService> userServiceProvider;

  public CertificationViewModel_MembersInjector(Provider<UserService> userServiceProvider) {  
    // This check runs only when the JVM has assertions enabled.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<CertificationViewModel> create(Provider<UserService> userServiceProvider) {  
      return new CertificationViewModel_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(CertificationViewModel instance) {  
    // A null instance fails with a descriptive NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
  }

}
