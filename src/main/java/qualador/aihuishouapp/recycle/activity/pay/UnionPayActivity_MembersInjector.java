/*
 * Supplies the activity's commonService field from a provider. create wraps the provider once, and
 * injectMembers calls get on it for each activity instance it is given.
 */
package qualador.aihuishouapp.recycle.activity.pay;

import qualador.aihuishouapp.recycle.service.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnionPayActivity_MembersInjector
    implements MembersInjector<UnionPayActivity> {
  private final Provider<CommonService> commonServiceProvider;

  public UnionPayActivity_MembersInjector(Provider<CommonService> commonServiceProvider) {
    // The provider is required, and every later injectMembers call reads from it.
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
  }

  public static MembersInjector<UnionPayActivity> create(
      Provider<CommonService> commonServiceProvider) {
    return new UnionPayActivity_MembersInjector(commonServiceProvider);
  }

  @Override
  public void injectMembers(UnionPayActivity instance) {
    // Rejects a null activity before reading the provider, so get is never called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonService = commonServiceProvider.get();
  }
}
