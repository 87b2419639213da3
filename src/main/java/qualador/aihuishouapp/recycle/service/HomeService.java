/*
 * Declares one Retrofit endpoint that fetches a city's activity list. cityId is a primitive int,
 * so it is always sent.
 */
package qualador.aihuishouapp.recycle.service;

import qualador.aihuishouapp.recycle.entity.ListResponseEntity;

import com.qualador.officiallibrary.entity.ActivityEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HomeService {
    @GET("home/getactivities")
    Observable<ListResponseEntity<ActivityEntity>> getActivities(@Query("cityId") int cityId);
}
