/*
 * Fills the three service fields of a HomeViewModel from Dagger providers after the object already
 * exists. The constructor or create captures one provider per field, and injectMembers later pulls
 * a value from each provider and writes it straight into the instance, so it has to run before the
 * view model touches any of those services.
 */
package com.qualador.official.phonechecksystem.business.home.viewmodel;

import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.ProductService;

import com.qualador.official.phonechecksystem.di.service.PhoneCheckService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<ProductService> productServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  private final Provider<PhoneCheckService> phoneCheckServiceProvider;

  public HomeViewModel_MembersInjector(
      Provider<ProductService> productServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<PhoneCheckService> phoneCheckServiceProvider) {
    // These asserts only fire when the JVM runs with assertions enabled; otherwise a null provider
    // is stored and the failure only shows up at injection time.
    assert productServiceProvider != null;
    this.productServiceProvider = productServiceProvider;
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
    assert phoneCheckServiceProvider != null;
    this.phoneCheckServiceProvider = phoneCheckServiceProvider;
  }

  public static MembersInjector<HomeViewModel> create(
      Provider<ProductService> productServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<PhoneCheckService> phoneCheckServiceProvider) {
    return new HomeViewModel_MembersInjector(
        productServiceProvider, commonServiceProvider, phoneCheckServiceProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() happens at injection time, so whether the instance receives a shared or a new
    // service object depends on how each provider was bound.
    instance.productService = productServiceProvider.get();
    instance.commonService = commonServiceProvider.get();
    instance.phoneCheckService = phoneCheckServiceProvider.get();
  }
}
