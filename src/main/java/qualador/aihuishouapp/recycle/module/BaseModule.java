/*
 * Builds the three singletons in dependency order. Retrofit takes the Gson for body conversion and
 * the client for transport, and the service modules create their interfaces on that Retrofit.
 */
package qualador.aihuishouapp.recycle.module;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.utils.SignRequestUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.qualador.officiallibrary.request.UrlConstant;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network stack shared by all API services: one Gson, one OkHttpClient and one Retrofit on
 * the app API's base URL (UrlConstant.OFFICIAL_API_BASE_URL, read when the Retrofit is built).
 */
@Module
public class BaseModule {

    /**
     * Dates as "yyyy-MM-dd'T'HH:mm:ssZ"; null fields are sent as JSON null.
     */
    @Provides
    @Singleton
    Gson provideGson() {
        // The Z pattern writes the zone as an offset such as +0800. serializeNulls makes a null
        // field appear as a key with the value null instead of being left out.
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();
    }

    /**
     * 30-second timeouts. Each request is signed with the app id, key and the current user token,
     * read per request so a new login applies at once; then logged; hosts resolve through HttpDns.
     */
    @Provides
    @Singleton
    OkHttpClient provideClient() {
        // All host lookups of this client go through HttpDns and its shared cache. The three
        // timeouts apply separately to connecting, reading and writing.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // This interceptor is added before the logging one, so the later interceptor
                    // and the network both see the already signed request.
                    AppApplication app = AppApplication.getInstance();
                    return chain.proceed(SignRequestUtils.signRequest(chain.request(), app.appId, app.appKey, app.userToken));
                })
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                .dns(new HttpDns())
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient client) {
        // Retrofit rejects a base URL that does not end in "/", and relative endpoint paths
        // resolve against it. The Rx adapter lets service methods return RxJava 2 types, which run
        // on the subscribing thread unless a scheduler is chosen.
        return new Retrofit.Builder()
                .baseUrl(UrlConstant.OFFICIAL_API_BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
