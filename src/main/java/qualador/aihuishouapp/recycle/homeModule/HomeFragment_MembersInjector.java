/*
 * Dagger members injector that sets HomeFragment's homeModel field. It holds one HomeModel
 * provider, given to the constructor or to create. Each injectMembers call rejects a null fragment
 * with NullPointerException, then assigns whatever the provider's get returns; whether that is a
 * shared or a new model depends on the provider's scope.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.recycle.homeModule.model.HomeModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeModel> homeModelProvider;

  public HomeFragment_MembersInjector(Provider<HomeModel> homeModelProvider) {
    // Checked only when assertions are enabled, so otherwise a null provider fails later, at the
    // get call in injectMembers.
    assert homeModelProvider != null;
    this.homeModelProvider = homeModelProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomeModel> homeModelProvider) {
    return new HomeFragment_MembersInjector(homeModelProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.homeModel = homeModelProvider.get();
  }
}
