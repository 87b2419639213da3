/*
 * Supplies HomeNewFragment's three service fields from Dagger Providers. The constructor or create
 * stores the common, product and phone-check providers, and injectMembers casts its argument to
 * the fragment and calls injectFragment. Each injectFragment call asks every provider for a value
 * again, so whether the fragment shares instances with other objects depends on how the providers
 * are scoped, not on this class.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.ProductService;

import com.qualador.official.phonechecksystem.di.service.PhoneCheckService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeNewFragment_MembersInjector implements MembersInjector {
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<PhoneCheckService> phoneCheckServiceProvider;

  public HomeNewFragment_MembersInjector(Provider<CommonService> commonServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<PhoneCheckService> phoneCheckServiceProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is caught
    // first when injectFragment calls get on it.
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
    assert phoneCheckServiceProvider != null;
    this.phoneCheckServiceProvider = phoneCheckServiceProvider;
  }

  public static MembersInjector<HomeNewFragment> create(
      Provider<CommonService> commonServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<PhoneCheckService> phoneCheckServiceProvider) {
    return new HomeNewFragment_MembersInjector(
        commonServiceProvider, productServiceProvider, phoneCheckServiceProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectFragment((HomeNewFragment) instance);
  }

  public void injectFragment(HomeNewFragment instance) {
    // A null target is refused before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.commonService = commonServiceProvider.get();

    instance.productService = productServiceProvider.get();

    instance.mPhoneCheckService = phoneCheckServiceProvider.get();
  }
}
