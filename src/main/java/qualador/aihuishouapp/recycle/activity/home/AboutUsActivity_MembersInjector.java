/*
 * Fills AboutUsActivity's commonService field from a Dagger Provider. The constructor or create
 * stores the provider, and injectMembers casts its argument and hands it to injectActivity, which
 * asks the provider for a value on each call.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsActivity_MembersInjector implements MembersInjector {
  private final Provider<CommonService> commonServiceProvider;

  public AboutUsActivity_MembersInjector(Provider<CommonService> commonServiceProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider first fails when
    // get is called on it.
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<AboutUsActivity> create(Provider<CommonService> commonServiceProvider) {
    return new AboutUsActivity_MembersInjector(commonServiceProvider);
}

  @Override
  public void injectMembers(Object instance) {
    injectActivity((AboutUsActivity) instance);
  }

  public void injectActivity(AboutUsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    instance.commonService = commonServiceProvider.get();
    
  }
}
