/*
 * Fills the injected CommonService field of a CityListFragment from a provider.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityListFragment_MembersInjector implements MembersInjector<CityListFragment> {
  /**
   * Queried on every injection, so whether fragments share one service depends on the provider's
   * scoping.
   */
  private final Provider<CommonService> commonServiceProvider;

  public CityListFragment_MembersInjector(Provider<CommonService> commonServiceProvider) {
    // The assert runs only with assertions enabled, and otherwise a null provider fails later, at
    // injection.
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<CityListFragment> create(Provider<CommonService> commonServiceProvider) {
    return new CityListFragment_MembersInjector(commonServiceProvider);
  }

  @Override
  public void injectMembers(CityListFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(CityListFragment fragment) {
    // Null targets fail fast with a NullPointerException instead of being skipped.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragment.commonService = commonServiceProvider.get();
  }

}
