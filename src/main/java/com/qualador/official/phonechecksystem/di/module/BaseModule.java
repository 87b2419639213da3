/*
 * Networking singletons of the root component. A single Gson is passed to both Retrofit builders,
 * so bodies are converted the same way on both backends. Each Retrofit takes its own named client,
 * so only phone-check traffic goes through the signing interceptor. Service methods may return
 * RxJava 2 types because of the call adapter.
 */
package com.qualador.official.phonechecksystem.di.module;

import com.qualador.official.phonechecksystem.config.UrlConfig;
import com.qualador.official.phonechecksystem.util.ApiUtils;
import com.qualador.officiallibrary.request.UrlConstant;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Gson and two client/Retrofit pairs: "phoneCheck" for the phone-check backend at
 * UrlConfig.baseUrl, "official" for the app's own API at UrlConstant.OFFICIAL_API_BASE_URL. The
 * base addresses are read when each Retrofit is first built.
 */
@Module
public class BaseModule {

    @Provides
    @Singleton
    Gson provideGson() {
        // Shared by both converter factories, so a change here affects both backends.
        return new Gson();
    }

    /**
     * Every phone-check request carries appId, timestamp and sign, added by ApiUtils.signUrl.
     */
    @Provides
    @Singleton
    @Named("phoneCheck")
    OkHttpClient providePhoneCheckClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String signedUrl = ApiUtils.signUrl(request.url().toString());
                    // Request.Builder.url throws IllegalArgumentException if signUrl returns text
                    // that is not an http or https URL, so the call fails before anything is sent.
                    return chain.proceed(request.newBuilder().url(signedUrl).build());
                })
                .build();
    }

    @Provides
    @Singleton
    @Named("phoneCheck")
    Retrofit providePhoneCheckRetrofit(Gson gson, @Named("phoneCheck") OkHttpClient client) {
        // Retrofit.Builder.baseUrl throws IllegalArgumentException unless the path ends in '/', so
        // a bad address surfaces the first time this singleton is injected.
        return new Retrofit.Builder()
                .baseUrl(UrlConfig.baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    @Named("official")
    OkHttpClient provideOfficialClient() {
        // There is no interceptor here, so official requests are sent unsigned.
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @Singleton
    @Named("official")
    Retrofit provideOfficialRetrofit(Gson gson, @Named("official") OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(UrlConstant.OFFICIAL_API_BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
