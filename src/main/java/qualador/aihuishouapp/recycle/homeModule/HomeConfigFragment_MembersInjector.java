/*
 * Dagger members injector that fills HomeConfigFragment's homeModel field from a HomeModel
 * provider. The constructor, reached directly or through create, keeps the provider. Each
 * injectMembers call asks the provider for a HomeModel and assigns it, so whether fragments share
 * one instance depends on how that provider is scoped. A null fragment is rejected with
 * NullPointerException before the provider is touched.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.recycle.homeModule.model.HomeModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeConfigFragment_MembersInjector implements MembersInjector<HomeConfigFragment> {
  private final Provider<HomeModel> homeModelProvider;

  public HomeConfigFragment_MembersInjector(Provider<HomeModel> homeModelProvider) {
    // The assert is checked only when assertions are enabled at runtime, so without them a null
    // provider surfaces later as a NullPointerException inside injectMembers.
    assert homeModelProvider != null;
    this.homeModelProvider = homeModelProvider;
  }

  public static MembersInjector<HomeConfigFragment> create(Provider<HomeModel> homeModelProvider) {
    return new HomeConfigFragment_MembersInjector(homeModelProvider);
  }

  @Override
  public void injectMembers(HomeConfigFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.homeModel = homeModelProvider.get();
  }
}
