/*
 * Sets CabinetMapActivity's commonService field from a Provider. create wraps the provider.
 * injectMembers rejects a null activity and otherwise assigns whatever the provider's get returns.
 */
package qualador.aihuishouapp.recycle.userModule.activity;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CabinetMapActivity_MembersInjector implements MembersInjector<CabinetMapActivity> {
  private final Provider<CommonService> commonServiceProvider;

  public CabinetMapActivity_MembersInjector(Provider<CommonService> commonServiceProvider) {
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<CabinetMapActivity> create(
      Provider<CommonService> commonServiceProvider) {
    return new CabinetMapActivity_MembersInjector(commonServiceProvider);
  }

  @Override
  public void injectMembers(CabinetMapActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // commonService is package-private, so it is assigned directly.
    instance.commonService = commonServiceProvider.get();
  }
}
