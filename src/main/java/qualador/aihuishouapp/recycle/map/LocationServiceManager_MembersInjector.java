/*
 * Dagger members injector for LocationServiceManager: create wraps a CommonService provider, and
 * injectMembers assigns the provider's value to the instance's commonService field, rejecting a
 * null instance with a NullPointerException.
 */
package qualador.aihuishouapp.recycle.map;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationServiceManager_MembersInjector implements MembersInjector<LocationServiceManager> {
  private final Provider<CommonService> commonServiceProvider;

  public LocationServiceManager_MembersInjector(Provider<CommonService> commonServiceProvider) {  
    // Checked only when assertions are enabled at runtime.
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<LocationServiceManager> create(Provider<CommonService> commonServiceProvider) {  
      return new LocationServiceManager_MembersInjector(commonServiceProvider);
  }

  @Override
  public void injectMembers(LocationServiceManager instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonService = commonServiceProvider.get();
  }
}
