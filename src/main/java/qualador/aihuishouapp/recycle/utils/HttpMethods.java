/*
 * Holds one lazily created instance that builds a Retrofit client for the address search service,
 * plus the query maps its calls take. getSearchAddressService rebuilds the client whenever the
 * backend base URL constant differs from the one it was built with, so a switched environment
 * applies from the next call on. reverseGeocode chains that service with buildNearbyParams and
 * moves the request onto the io scheduler. The parameter builders are independent and return a
 * fresh HashMap on each call.
 */
package qualador.aihuishouapp.recycle.utils;

import qualador.aihuishouapp.recycle.entity.changeAddressEntity;
import qualador.aihuishouapp.recycle.service.SearchAddressService;

import com.google.gson.Gson;
import com.qualador.officiallibrary.request.UrlConstant;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Access to the map place service (place suggestions and geocoding) and the query parameters it
 * takes. The service lives under the backend's base URL (UrlConstant.OFFICIAL_API_BASE_URL).
 */
public class HttpMethods {

    /**
     * volatile, so the double-checked locking in getInstance cannot hand a partly constructed
     * object to another thread.
     */
    private static volatile HttpMethods instance;

    private SearchAddressService searchAddressService;
    /**
     * The base URL the current service was built with. It is compared on every call to detect a
     * change.
     */
    private String serviceBaseUrl;

    private HttpMethods() {
    }

    public static HttpMethods getInstance() {
        if (instance == null) {
            synchronized (HttpMethods.class) {
                if (instance == null) {
                    instance = new HttpMethods();
                }
            }
        }
        return instance;
    }

    /**
     * The service for the current base URL; it is rebuilt after the base URL has changed.
     */
    public synchronized SearchAddressService getSearchAddressService() {
        String baseUrl = UrlConstant.OFFICIAL_API_BASE_URL;
        // Services handed out earlier keep the old URL; only later calls get the rebuilt one.
        // Retrofit rejects a base URL whose path does not end with '/'.
        if (searchAddressService == null || !baseUrl.equals(serviceBaseUrl)) {
            // Allows 15 s for connecting and 15 s for reading each response.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
            searchAddressService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(SearchAddressService.class);
            serviceBaseUrl = baseUrl;
        }
        return searchAddressService;
    }

    /**
     * Suggestions for what the user typed, limited to the given city. A null keyword or city is
     * sent as "", since the query map refuses nulls.
     */
    public Map<String, String> buildPlaceSearchParams(String keyword, String city) {
        Map<String, String> params = new HashMap<>();
        params.put("query", keyword == null ? "" : keyword);
        params.put("region", city == null ? "" : city);
        // Keeps suggestions inside the region set above. "output" asks for a JSON body, which the
        // Gson converter reads.
        params.put("city_limit", "true");
        params.put("output", "json");
        return params;
    }

    /**
     * Reverse geocoding of a point given as latitude and longitude text, with the places nearby.
     */
    public Map<String, String> buildNearbyParams(String latitude, String longitude) {
        Map<String, String> params = new HashMap<>();
        // Latitude comes first, joined by a comma: "31.23" and "121.47" give "31.23,121.47".
        params.put("location", latitude + "," + longitude);
        params.put("pois", "1");
        params.put("output", "json");
        return params;
    }

    /**
     * The address at the point; the request runs on the io scheduler.
     */
    public Observable<changeAddressEntity> reverseGeocode(String latitude, String longitude) {
        // Only subscribeOn is set, so results arrive on an io thread. A caller that touches views
        // must add observeOn for the main thread.
        return getSearchAddressService().geocodeAddress(buildNearbyParams(latitude, longitude))
                .subscribeOn(Schedulers.io());
    }
}
