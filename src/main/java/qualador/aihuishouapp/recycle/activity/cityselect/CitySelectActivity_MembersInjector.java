/*
 * Dagger members injector for CitySelectActivity. It holds a Provider of CommonService and, when
 * injectMembers is called, sets the activity's commonService field from that provider.
 */
package qualador.aihuishouapp.recycle.activity.cityselect;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CitySelectActivity_MembersInjector
    implements MembersInjector<CitySelectActivity> {
  private final Provider<CommonService> commonServiceProvider;

  public CitySelectActivity_MembersInjector(Provider<CommonService> commonServiceProvider) {
    // This check only runs when Java assertions are enabled.
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<CitySelectActivity> create(
      Provider<CommonService> commonServiceProvider) {
    return new CitySelectActivity_MembersInjector(commonServiceProvider);
  }

  @Override
  public void injectMembers(CitySelectActivity instance) {
    // A null activity throws at once; each call asks the provider for a value, and the provider's
    // scoping decides whether that value is shared.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonService = commonServiceProvider.get();
  }
}
