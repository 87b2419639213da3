/*
 * Turns the root component's Retrofits into service interfaces. The @Named qualifier on each
 * parameter decides which base address and client a service uses, so a mismatched name sends that
 * service's calls to the other host.
 */
package com.qualador.official.phonechecksystem.di.module;

import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.UserService;

import com.qualador.official.phonechecksystem.di.service.PhoneCheckService;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Services of PhoneCheckComponent. PhoneCheckService is built on the phone-check Retrofit, the
 * app's services on the official one. They are unscoped: each request creates a new proxy.
 */
@Module
public class PhoneCheckModule {

    @Provides
    PhoneCheckService providePhoneCheckService(@Named("phoneCheck") Retrofit retrofit) {
        // Calls made through this service pass the phoneCheck client's interceptor, so each one is
        // signed.
        return retrofit.create(PhoneCheckService.class);
    }

    @Provides
    ProductService provideProductService(@Named("official") Retrofit retrofit) {
        // The four app services share the official Retrofit and its client; only the interface
        // handed to create differs.
        return retrofit.create(ProductService.class);
    }

    @Provides
    CommonService provideCommonService(@Named("official") Retrofit retrofit) {
        return retrofit.create(CommonService.class);
    }

    @Provides
    CartService provideCartService(@Named("official") Retrofit retrofit) {
        return retrofit.create(CartService.class);
    }

    @Provides
    UserService provideUserService(@Named("official") Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }
}
