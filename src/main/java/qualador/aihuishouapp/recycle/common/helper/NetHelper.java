/*
 * Creates API service interfaces from one cached IApiService, defaulting to the official base URL.
 * The cache is rebuilt whenever the requested base URL differs from the base URL of the cached
 * Retrofit, so alternating between two URLs rebuilds it on each call.
 */
package qualador.aihuishouapp.recycle.common.helper;

import qualador.aihuishouapp.recycle.common.net.IApiService;
import qualador.aihuishouapp.recycle.common.net.RetrofitImpl;

import android.text.TextUtils;

import com.qualador.officiallibrary.request.UrlConstant;

public class NetHelper {

    private static volatile IApiService apiService;

    public static <T> T create(Class<T> service) {
        return create(UrlConstant.OFFICIAL_API_BASE_URL, service);
    }

    public static <T> T create(String baseUrl, Class<T> service) {
        baseUrl = TextUtils.isEmpty(baseUrl) ? UrlConstant.OFFICIAL_API_BASE_URL : baseUrl;
        if (!isSameBaseUrl(baseUrl)) apiService = new RetrofitImpl(baseUrl);
        return apiService.createService(service);
    }

    private static boolean isSameBaseUrl(String baseUrl) {
        // Compares the full string of the Retrofit base URL with the argument, so the text must
        // match exactly, including any trailing slash.
        return (apiService != null && apiService.getRetrofit() != null && apiService.getRetrofit().baseUrl() != null
                && apiService.getRetrofit().baseUrl().toString() != null
                && apiService.getRetrofit().baseUrl().toString().equals(baseUrl));
    }
}
