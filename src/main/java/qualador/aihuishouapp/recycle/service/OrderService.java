/*
 * Declares the Retrofit endpoints for orders: submitting, listing and detailing them, shipping by
 * courier, pickup or express cabinet, returns and cancellations, credit recycling, shop
 * reservations, comments and inspection reports. Each call returns a cold Observable, so each
 * subscription sends one request. The interface mixes JSON bodies, form fields, field maps,
 * repeated query lists and multipart parts, and each method's annotations decide how a null or
 * missing value is handled.
 */
package qualador.aihuishouapp.recycle.service;

import qualador.aihuishouapp.recycle.entity.AppAgreementSignInfo;
import qualador.aihuishouapp.recycle.entity.AppCreditAuthorizationInfo;
import qualador.aihuishouapp.recycle.entity.AppCreditRecycleTransformResult;
import qualador.aihuishouapp.recycle.entity.ApplyReturnInfoEntity;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.CancelReasonEntity;
import qualador.aihuishouapp.recycle.entity.ExpressAddress;
import qualador.aihuishouapp.recycle.entity.ExpressDate;
import qualador.aihuishouapp.recycle.entity.ExpressPickupInfoEntity;
import qualador.aihuishouapp.recycle.entity.InspectionBean;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.OrderInfoEntity;
import qualador.aihuishouapp.recycle.entity.OrderTracesBean;
import qualador.aihuishouapp.recycle.entity.ReturnDetailEntity;
import qualador.aihuishouapp.recycle.entity.ShopOrderEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.SumitOrderInfoEntity;
import qualador.aihuishouapp.recycle.entity.UserCommentEntity;
import qualador.aihuishouapp.recycle.userModule.bean.ExpressCabinetInfo;
import qualador.aihuishouapp.recycle.entity.PassWordRemark;
import qualador.aihuishouapp.recycle.request.AppUrlConstant;
import qualador.aihuishouapp.recycle.entity.OrderDetailEntity;
import qualador.aihuishouapp.recycle.userModule.bean.OrderDetailInfo;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.qualador.officiallibrary.entity.OrderSuccessInfoEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrderService {

    /**
     * Posts the whole order as a serialized body with a "version: v2" header. The keys in params
     * are passed through unchecked on the client side.
     */
    @Headers("version:v2")
    @POST("order/submit")
    Observable<SingletonResponseEntity<OrderSuccessInfoEntity>> submitOrder(@Body HashMap<String, Object> params);

    /**
     * Unlike the other calls, this reply is parsed straight into OrderInfoEntity, with no
     * Singleton or List wrapper. pageIndex and pageSize are primitives, so they are always sent.
     */
    @GET("order/getorderlist")
    @Headers("version:v3_1")
    Observable<OrderInfoEntity> getOrderList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("order/confirmdeal")
    Observable<BaseResponseEntity> confirmDeal(@Field("orderNo") String orderNo);

    /**
     * regionId is an int, so it is always posted, even when it is 0. The String fields are left
     * out of the form when they are null.
     */
    @FormUrlEncoded
    @POST("order/applyreturn")
    Observable<BaseResponseEntity> applyReturn(@Field("orderNo") String orderNo, @Field("regionId") int regionId, @Field("contact") String contact, @Field("address") String address, @Field("mobile") String mobile);

    @GET("order/getapplyreturninfo")
    Observable<SingletonResponseEntity<ApplyReturnInfoEntity>> getApplyReturnInfo(@Query("orderNo") String orderNo);

    @FormUrlEncoded
    @POST("order/deliver")
    Observable<BaseResponseEntity> deliverOrder(@Field("expressCompany") int expressCompany, @Field("expressNo") String expressNo, @Field("orderNo") String orderNo);

    @FormUrlEncoded
    @POST("order/express-cabinet-order")
    Observable<SingletonResponseEntity<ExpressCabinetInfo>> createExpressCabinetOrder(@Field("orderNo") String orderNo);

    @GET("order/getorderexpressaddress")
    Observable<SingletonResponseEntity<ExpressAddress>> getOrderExpressAddress(@Query("orderNo") String orderNo);

    @GET("order/getcreditauthorizationurl")
    Observable<SingletonResponseEntity<AppCreditAuthorizationInfo>> getCreditAuthorizationUrl();

    @GET("order/getreturndetail")
    Observable<SingletonResponseEntity<ReturnDetailEntity>> getReturnDetail(@Query("orderNo") String orderNo);

    /**
     * getAgreementSignUrl and transformOrderToCreditRecycle take the same two order numbers, the
     * first as query parameters and the second as form fields.
     */
    @GET("order/getagreementsignurl")
    Observable<SingletonResponseEntity<AppAgreementSignInfo>> getAgreementSignUrl(@Query("recycleOrderNo") String recycleOrderNo, @Query("zhimaCreditOrderNo") String zhimaCreditOrderNo);

    @FormUrlEncoded
    @POST("order/transformordertocreditrecycle")
    Observable<SingletonResponseEntity<AppCreditRecycleTransformResult>> transformOrderToCreditRecycle(@Field("recycleOrderNo") String recycleOrderNo, @Field("zhimaCreditOrderNo") String zhimaCreditOrderNo);

    /**
     * Unlike confirmDeal and the other form-encoded calls, cancellation sends its parameters as a
     * serialized body.
     */
    @POST("order/cancelorder")
    Observable<BaseResponseEntity> cancelOrder(@Body HashMap<String, Object> params);

    /**
     * Retrofit throws while building the request if this map is null or holds a null key or value,
     * so callers must drop null entries first.
     */
    @FormUrlEncoded
    @POST("order/saveexpressreverselogistics")
    Observable<BaseResponseEntity> saveExpressReverseLogistics(@FieldMap Map<String, Object> params);

    @GET("order/getcancelreasons")
    Observable<ListResponseEntity<CancelReasonEntity>> getCancelReasons();

    /**
     * Each inquiry key becomes its own inquiryKey parameter. For example, keys a and b with city 1
     * give ?inquiryKey=a&inquiryKey=b&cityId=1, and a null list sends no key at all.
     */
    @GET("order/getsubmitorderinfo")
    Observable<SingletonResponseEntity<SumitOrderInfoEntity>> getSubmitOrderInfo(@Query("inquiryKey") @Nullable List<String> inquiryKeys, @Query("cityId") @NonNull Integer cityId);

    @FormUrlEncoded
    @POST("order/createorderprompt")
    Observable<BaseResponseEntity> createOrderPrompt(@Field("orderNo") String orderNo);

    /**
     * The reservation id fills the {id} segment, so code 42 requests
     * shop-reservation-order/cancel/42. Because it is an int, it can never be null.
     */
    @GET("shop-reservation-order/cancel/{id}")
    Observable<BaseResponseEntity> cancelReservationOrder(@Path("id") int code);

    /**
     * The inspection report of an order, for the report screen.
     */
    @GET("order/getcheckreport")
    Observable<SingletonResponseEntity<InspectionBean>> getCheckReport(@Query("orderNo") String orderNo);

    /**
     * Posts the customer's comment on a finished order: stars (1 to 5), text and photos.
     */
    @Multipart
    @POST("order/addcomment")
    Observable<BaseResponseEntity> addOrderComment(@Part("orderNo") RequestBody orderNo,
                                                   @Part("score") RequestBody score,
                                                   @Part("content") RequestBody content,
                                                   @Part List<MultipartBody.Part> images);

    /**
     * The comment the customer left on an order.
     */
    @GET("order/getordercomment")
    Observable<SingletonResponseEntity<UserCommentEntity.CommentsBean>> getOrderComment(@Query("orderNo") String orderNo);

    @GET("order/getordertrace")
    Observable<ListResponseEntity<OrderTracesBean>> getOrderTraces(@Query("orderNo") String orderNo);


    /**
     * The reservation parameters go out as a serialized body, not as form fields.
     */
    @POST("shop-reservation-order/create")
    Observable<SingletonResponseEntity<ShopOrderEntity>> createShopReservationOrder(@Body Map<String, Object> params);

    /**
     * This call sends the v3_1 version header and parses the reply into OrderDetailInfo.
     */
    @GET("order/getorderdetail")
    @Headers("version:v3_1")
    Observable<SingletonResponseEntity<OrderDetailInfo>> getOrderDetail(@Query("orderNo") String orderNo);

    /**
     * The same order detail without the version header: the older form the order detail screen
     * reads, as OrderDetailEntity.DataBean.
     */
    @GET("order/getorderdetail")
    Observable<SingletonResponseEntity<OrderDetailEntity.DataBean>> getOrderDetailEntity(@Query("orderNo") String orderNo);

    /**
     * Adds the screen-lock passwords of an order's products, one "product:password" per remark.
     */
    @POST(AppUrlConstant.ADD_PASSWORD_REMARK_URL)
    Observable<BaseResponseEntity> addPasswordRemark(@Body PassWordRemark passWordRemark);


    @GET("order/express-pickup-info")
    Observable<SingletonResponseEntity<ExpressPickupInfoEntity>> getExpressPickupInfo(@Query("orderNo") String orderNo);

    @GET("order/available-express-pickup-modify-dates")
    Observable<ListResponseEntity<ExpressDate>> getAvailableExpressPickupModifyDates(@Query("orderNo") String orderNo);

    /**
     * The same FieldMap rules apply as in saveExpressReverseLogistics: a null map, key or value
     * makes the call throw before the request is sent.
     */
    @FormUrlEncoded
    @POST("order/modify-express-pickup-info")
    Observable<BaseResponseEntity> modifyExpressPickupInfo(@FieldMap Map<String, Object> params);

    /**
     * The list goes out as repeated inquiryKeys parameters, in the plural, unlike the singular
     * inquiryKey name in getSubmitOrderInfo. cityId is a primitive, so it is always sent.
     */
    @GET("order/get-coupon-time-limit")
    Observable<SingletonResponseEntity<Integer>> getCouponTimeLimit(@Query("cityId") int cityId, @Query("inquiryKeys") List<String> inquiryKeys);

    @GET("order/getzhulitotalamount")
    Observable<SingletonResponseEntity<String>> getZhuliTotalAmount(@Query("orderNo") String orderNo);

    @GET("order/getexpressdatelist")
    Observable<ListResponseEntity<ExpressDate>> getExpressDates();
}
