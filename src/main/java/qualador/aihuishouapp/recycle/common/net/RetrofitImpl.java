/*
 * Builds a Retrofit client for one base URL on top of a lazily built OkHttpClient and hands out
 * API interface proxies from it. The constructor sets up Gson and calls getOkHttpClient. Each
 * request then passes through a signing interceptor and a logging interceptor, and hosts are
 * resolved through HttpDns.
 */
package qualador.aihuishouapp.recycle.common.net;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.module.HttpDns;
import qualador.aihuishouapp.recycle.utils.SignRequestUtils;
import qualador.aihuishouapp.recycle.utils.http.HttpsUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitImpl implements IApiService {

    private Retrofit retrofit;
    private OkHttpClient okHttpClient;

    public RetrofitImpl(String url) {
        // serializeNulls writes null fields as JSON null instead of dropping them, and dates use
        // this pattern with a numeric zone offset such as +0800.
        final Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();

        retrofit = new Retrofit.Builder().client(getOkHttpClient()).baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Override
    public <T> T createService(Class<T> tClass) {
        // Returns a proxy whose calls go through the Gson converter and RxJava2 adapter set up in
        // the constructor.
        return retrofit.create(tClass);
    }

    @Override
    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Double-checked lazy build that locks on the HttpsUtil class; the field belongs to each
     * instance, so every RetrofitImpl still gets its own client.
     */
    private OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            synchronized (HttpsUtil.class) {
                if (okHttpClient == null) {
                    okHttpClient = buildOkHttpClient();
                }
            }
        }
        return okHttpClient;
    }

    /**
     * getOkHttpClient calls this with no certificates; it both stores the client in the field and
     * returns it.
     */
    private OkHttpClient buildOkHttpClient(InputStream... certificates) {

        X509TrustManager trustManager = HttpsUtil.getTrustManager(certificates);
        SSLSocketFactory sslSocketFactory = HttpsUtil.getSslSocketFactory(trustManager, null, null);

        okHttpClient = new OkHttpClient.Builder()
                .sslSocketFactory(sslSocketFactory, trustManager)
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String s, SSLSession sslSession) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                    }
                })
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // The app id, key and token are read from AppApplication on every request, so
                    // a token set after login takes effect without rebuilding the client;
                    // interceptors run in the order they are added, so signing happens before
                    // logging.
                    Request request = chain.request();
                    request = SignRequestUtils.signRequest(request, AppApplication.getInstance().appId
                            , AppApplication.getInstance().appKey, AppApplication.getInstance().userToken);
                    return chain.proceed(request);
                })
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                .dns(new HttpDns())
                .build();

        return okHttpClient;
    }
}
