/*
 * A Dagger members injector for the face-to-face address screen that copies a CommonService from
 * its Provider into the activity's commonService field. create wraps the provider, and
 * injectMembers rejects a null activity.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceAddressLocaActivity_MembersInjector implements MembersInjector<FaceAddressLocaActivity> {
  private final Provider<CommonService> commonServiceProvider;

  public FaceAddressLocaActivity_MembersInjector(Provider<CommonService> commonServiceProvider) {
    // The assert is active only when assertions are enabled, so a null provider is not always
    // caught here.
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<FaceAddressLocaActivity> create(Provider<CommonService> commonServiceProvider) {
    return new FaceAddressLocaActivity_MembersInjector(commonServiceProvider);
  }

  @Override
  public void injectMembers(FaceAddressLocaActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() on each call leaves sharing of the service to the provider's scope.
    instance.commonService = commonServiceProvider.get();
  }
}
