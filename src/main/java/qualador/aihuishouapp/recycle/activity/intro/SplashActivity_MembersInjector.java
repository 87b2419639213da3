/*
 * Fills SplashActivity's commonService field from a Provider. create wraps a provider in a new
 * injector, and injectMembers takes a fresh CommonService from it on each call and assigns it to
 * the field. A null activity is rejected with a NullPointerException before anything is assigned.
 */
package qualador.aihuishouapp.recycle.activity.intro;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<CommonService> commonServiceProvider;

  public SplashActivity_MembersInjector(Provider<CommonService> commonServiceProvider) {
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<CommonService> commonServiceProvider) {
    return new SplashActivity_MembersInjector(commonServiceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonService = commonServiceProvider.get();
  }
}
