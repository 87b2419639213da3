/*
 * Holds a provider and copies its current value into an activity's phoneCheckService field on each
 * injectMembers call; create is the static factory that builds it.
 */
package com.qualador.official.phonechecksystem.base;

import com.qualador.official.phonechecksystem.di.service.PhoneCheckService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the service field of an ApiActivity from its provider; each injectMembers call asks the
 * provider again.
 */
public final class ApiActivity_MembersInjector implements MembersInjector<ApiActivity> {
  private final Provider<PhoneCheckService> phoneCheckServiceProvider;

  public ApiActivity_MembersInjector(Provider<PhoneCheckService> phoneCheckServiceProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, at get.
    assert phoneCheckServiceProvider != null;
    this.phoneCheckServiceProvider = phoneCheckServiceProvider;
  }

  public static MembersInjector<ApiActivity> create(
      Provider<PhoneCheckService> phoneCheckServiceProvider) {
    return new ApiActivity_MembersInjector(phoneCheckServiceProvider);
  }

  @Override
  public void injectMembers(ApiActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each call yields a fresh service or a shared one depends on the provider's scope.
    instance.phoneCheckService = phoneCheckServiceProvider.get();
  }
}
