/*
 * Retrofit interface for two GET endpoints that take every query parameter from a caller-built
 * map, one for place suggestions and one for geocoding, each parsed into its own response type.
 */
package qualador.aihuishouapp.recycle.service;

import qualador.aihuishouapp.recycle.entity.SearchAddressEntity;
import qualador.aihuishouapp.recycle.entity.changeAddressEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface SearchAddressService {

    @GET("place/v2/suggestion")
    Observable<SearchAddressEntity> searchPlaceSuggestions(@QueryMap Map<String, String> params);

    @GET("geocoder/v2/")
    Observable<changeAddressEntity> geocodeAddress(@QueryMap Map<String, String> params);

}
