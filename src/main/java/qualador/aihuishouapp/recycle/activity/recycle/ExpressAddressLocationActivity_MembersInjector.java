/*
 * A Dagger members injector that sets the activity's commonService field from a Provider. create
 * builds one, and injectMembers must be given a non-null activity, which it fills in place.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressAddressLocationActivity_MembersInjector implements MembersInjector<ExpressAddressLocationActivity> {
  private final Provider<CommonService> commonServiceProvider;

  public ExpressAddressLocationActivity_MembersInjector(Provider<CommonService> commonServiceProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is accepted
    // here and fails later at get().
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<ExpressAddressLocationActivity> create(Provider<CommonService> commonServiceProvider) {
    return new ExpressAddressLocationActivity_MembersInjector(commonServiceProvider);
  }

  @Override
  public void injectMembers(ExpressAddressLocationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether activities share one service depends on how
    // the provider is scoped.
    instance.commonService = commonServiceProvider.get();
  }
}
