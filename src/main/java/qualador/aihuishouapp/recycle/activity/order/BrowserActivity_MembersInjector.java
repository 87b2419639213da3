/*
 * Dagger members injector that sets BrowserActivity's commonService from the provider given at
 * construction. create is the factory entry point. Each injectMembers call asks the provider anew,
 * so whether instances are shared is up to the provider.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
  private final Provider<CommonService> commonServiceProvider;

  public BrowserActivity_MembersInjector(Provider<CommonService> commonServiceProvider) {
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<BrowserActivity> create(Provider<CommonService> commonServiceProvider) {
      return new BrowserActivity_MembersInjector(commonServiceProvider);
  }

  @Override
  public void injectMembers(BrowserActivity instance) {
    // Fails fast on a null target instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonService = commonServiceProvider.get();
  }
}
