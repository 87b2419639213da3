/*
 * Fills the commonService field of an already built SelectStoreModel, following Dagger's
 * MembersInjector contract, from a Provider kept at construction.
 */
package qualador.aihuishouapp.recycle.homeModule.model;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectStoreModel_MembersInjector implements MembersInjector<SelectStoreModel> {
  private final Provider<CommonService> commonServiceProvider;

  public SelectStoreModel_MembersInjector(Provider<CommonService> commonServiceProvider) {
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<SelectStoreModel> create(Provider<CommonService> commonServiceProvider) {
    return new SelectStoreModel_MembersInjector(commonServiceProvider);
  }

  @Override
  public void injectMembers(SelectStoreModel instance) {
    // A null target fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether models share one CommonService depends on how
    // that provider is scoped.
    instance.commonService = commonServiceProvider.get();
  }
}
