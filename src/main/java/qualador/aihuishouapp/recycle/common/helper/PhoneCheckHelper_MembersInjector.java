/*
 * Copies a PhoneCheckService and a ProductService from two providers into a PhoneCheckHelper's
 * fields. create() wraps the providers; injectMembers() casts its argument and delegates to
 * injectFields(), which takes a fresh get() from each provider per call, so whether instances are
 * shared depends on the providers.
 */
package qualador.aihuishouapp.recycle.common.helper;

import qualador.aihuishouapp.recycle.service.ProductService;

import com.qualador.official.phonechecksystem.di.service.PhoneCheckService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneCheckHelper_MembersInjector implements MembersInjector {
  private final Provider<PhoneCheckService> phoneCheckServiceProvider;
  private final Provider<ProductService> productServiceProvider;

  @Override
  public void injectMembers(Object instance) {
    injectFields((PhoneCheckHelper) instance);
  }

  public PhoneCheckHelper_MembersInjector(Provider<PhoneCheckService> phoneCheckServiceProvider,
                                          Provider<ProductService> productServiceProvider) {
    assert phoneCheckServiceProvider != null;
    this.phoneCheckServiceProvider = phoneCheckServiceProvider;
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
  }

  public static MembersInjector<PhoneCheckHelper> create(
          Provider<PhoneCheckService> phoneCheckServiceProvider,
          Provider<ProductService> productServiceProvider) {
    return new PhoneCheckHelper_MembersInjector(phoneCheckServiceProvider, productServiceProvider);
  }

  /**
   * Writes the package-private fields directly, so this class must stay in the helper's package; a
   * null target is rejected before either provider is asked.
   */
  public void injectFields(PhoneCheckHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.phoneCheckService = phoneCheckServiceProvider.get();
    instance.productService =
        productServiceProvider.get();
  }
}
