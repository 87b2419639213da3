/*
 * Declares the cart endpoints as a Retrofit interface: listing and counting items, adding and
 * removing them by inquiry key, and re-running one item's inquiry. Each call returns a cold
 * Observable, so a request goes out only when the Observable is subscribed to.
 */
package qualador.aihuishouapp.recycle.service;

import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;

import com.qualador.officiallibrary.entity.CartItemEntity;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CartService {

    @GET("cart/getcartitems")
    Observable<ListResponseEntity<CartItemEntity>> getCartItems();

    @FormUrlEncoded
    @POST("cart/add")
    Observable<BaseResponseEntity> addToCart(@Field("inquiryKey") String inquiryKey);

    @FormUrlEncoded
    @POST("cart/remove")
    Observable<BaseResponseEntity> removeFromCart(@Field("inquiryKey") String inquiryKey);

    /**
     * Unlike the single removal, the keys travel in the request body as a serialized map rather
     * than as a form field.
     */
    @POST("cart/removelist")
    Observable<BaseResponseEntity> removeFromCartList(@Body HashMap itemKeys);

    @GET("cart/count")
    Observable<SingletonResponseEntity<Integer>> getCartCount();

    @GET("cart/afreshinquiry")
    Observable<SingletonResponseEntity<CartItemEntity>> reloadInquiry(@Query("inquiryKey") String inquiryKey);

}
