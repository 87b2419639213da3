/*
 * Declares the account, login, wallet, coupon and address calls as a Retrofit interface. Each
 * method maps one HTTP verb and path to an RxJava Observable of a response envelope,
 * BaseResponseEntity where no payload type is declared. The interface holds no state. Form-encoded
 * methods send their Field arguments as text. Retrofit omits boxed or Nullable arguments left null
 * from the query or form, while primitive ones are always sent.
 */
package qualador.aihuishouapp.recycle.service;

import qualador.aihuishouapp.recycle.activity.coupon.entity.CouponEntity;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.entity.OneKeyLoginRequest;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.UserCommentEntity;
import qualador.aihuishouapp.recycle.entity.UserCommonAddress;
import qualador.aihuishouapp.recycle.entity.UserLockInfo;
import qualador.aihuishouapp.recycle.entity.UserRiskInfoEntity;
import qualador.aihuishouapp.recycle.entity.WalletInfoEntity;
import qualador.aihuishouapp.recycle.entity.WalletTraceInfo;
import qualador.aihuishouapp.recycle.entity.WithdrawResult;
import qualador.aihuishouapp.recycle.entity.coupon.AppPromotionPackage;
import qualador.aihuishouapp.recycle.entity.coupon.AvailableCouponsResult;
import qualador.aihuishouapp.recycle.entity.coupon.GetAvailableCouponsBody;
import qualador.aihuishouapp.recycle.entity.coupon.PromotionItem;
import qualador.aihuishouapp.recycle.homeModule.bean.InspectionEntity;
import qualador.aihuishouapp.recycle.userModule.bean.SosConfigEntity;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserService {

    @GET("user/getloginuser")
    Observable<SingletonResponseEntity<LoginUserEntity>> getLoginUser();

    /**
     * Same query key and payload type as getSosConfig but a different path; the fully qualified
     * ListResponseEntity is the same class imported above.
     */
    @GET("majia/user/center-info")
    Observable<qualador.aihuishouapp.recycle.entity.ListResponseEntity<SosConfigEntity>> getMajiaUserCenterInfo(@Query("cityid") int cityId);



    @GET("user/wallet-info")
    Observable<SingletonResponseEntity<WalletInfoEntity>> getWalletInfo();

    /**
     * Paging arguments are primitives, so pageIndex and pageSize are always sent; the same holds
     * for the two calls after it.
     */
    @GET("user/getwallettraceinfo")
    Observable<SingletonResponseEntity<WalletTraceInfo>> getWalletTraceInfo(
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize
    );

    @GET("user/getcommentinfo")
    Observable<SingletonResponseEntity<UserCommentEntity>> getCommentInfo(
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize
    );

    @GET("user/getuserlockinfo")
    Observable<SingletonResponseEntity<UserLockInfo>> getUserLockInfo(
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize
    );

    /**
     * Posts with no parameters; the response is only the base envelope.
     */
    @POST("user/logout")
    Observable<BaseResponseEntity> logout();

    /**
     * Mobile and password go in a form-encoded body, not the URL; the response declares no payload
     * beyond the base envelope.
     */
    @FormUrlEncoded
    @POST("user/loginbypwd")
    Observable<BaseResponseEntity> loginByPassword(
            @Field("mobile") String mobile,
            @Field("password") String password
    );

    /**
     * The request object becomes the body through the converter the Retrofit instance was built
     * with.
     */
    @POST("user/cmautologin")
    Observable<BaseResponseEntity> oneKeyLogin(@Body OneKeyLoginRequest oneKeyLogin);

    /**
     * Paired with getCommonAddress, which reads back the same UserCommonAddress type.
     */
    @POST("user/saveusercommonaddress")
    Observable<BaseResponseEntity> saveCommonAddress(
            @Body UserCommonAddress address
    );

    @POST("order/getavailablecoupons")
    Observable<SingletonResponseEntity<AvailableCouponsResult>> getAvailableCoupons(
            @Body GetAvailableCouponsBody getAvailableCouponsBody
    );

    /**
     * Boxed values are turned into text, by default with toString, so an amount of 100.0 is sent
     * as 100.0; a null cardId leaves that field out while the other three are required.
     */
    @FormUrlEncoded
    @POST("user/withdrawnew")
    Observable<SingletonResponseEntity<WithdrawResult>> withdraw(
            @Field("amount") @NonNull Double amount,
            @Field("withdrawType") @NonNull Integer withdrawType,
            @Field("cardId") @Nullable Integer cardId,
            @Field("withdrawPwd") @NonNull String withdrawPwd
    );

    @FormUrlEncoded
    @POST("user/redeemcoupons")
    Observable<BaseResponseEntity> redeemCoupon(@Field("code") String code);

    /**
     * The parameter named code carries the password and is sent under the key pwd; type is always
     * sent.
     */
    @FormUrlEncoded
    @POST("user/checkpwd")
    Observable<BaseResponseEntity> checkPayPassword(@Field("pwd") String code, @Field("type") int type);

    /**
     * isShow is written as true or false under showOverUserCountPackages.
     */
    @GET("user/getavailablepromotionpackages")
    Observable<ListResponseEntity<AppPromotionPackage>> getAvailablePromotionPackages(@Query("page") String page,
                                                                                      @Query("amount") int amount,
                                                                                      @Query("showOverUserCountPackages") boolean isShow);

    @FormUrlEncoded
    @POST("user/setpaypwd")
    Observable<BaseResponseEntity> setPayPassword(@Field("payPwd") String payPwd, @Field("smsCaptcha") String captcha);

    /**
     * scene is a primitive int and is always included with the mobile and captcha.
     */
    @FormUrlEncoded
    @POST("user/loginbycaptcha")
    Observable<BaseResponseEntity> loginByCaptcha(@Field("mobile") String mobile,
                                                  @Field("smsCaptcha") String smsCaptcha,
                                                  @Field("scene") int scene);

    /**
     * A null inquiryKey is left out of the query; includeRegionPromotion is a primitive and always
     * goes out as true or false.
     */
    @GET("product/inquiry-promotions")
    Observable<SingletonResponseEntity<PromotionItem>> getInquiryPromotions(@Query("page") String page,
                                                                            @Query("inquiryKey") @Nullable String inquiryKey,
                                                                            @Query("cityId") @NonNull Integer cityId,
                                                                            @Query("includeRegionPromotion") @NonNull boolean includeRegionPromotion);


    /**
     * The key here is lowercase inquirykey, unlike inquiryKey in getInquiryPromotions; the server
     * sees the key exactly as written.
     */
    @GET("product/place-holder")
    Observable<SingletonResponseEntity<String>> getPlaceHolder(@Query("inquirykey") String inquirykey,
                                                               @Query("model") String model,
                                                               @Query("brand") String brand);

    /**
     * Any of the six fields left null, such as mobile or sex, is omitted from the form.
     */
    @FormUrlEncoded
    @POST("user/generatewechatbindurl")
    Observable<SingletonResponseEntity<String>> generateWechatBindUrl(@Field("openId") String openId,
                                                                      @Field("unionId") String unionId,
                                                                      @Field("nickName") String nickName,
                                                                      @Field("headImgUrl") String headImgUrl,
                                                                      @Field("mobile") @Nullable String mobile,
                                                                      @Field("sex") Integer sex);

    /**
     * Retrofit repeats the key once per list element, so statuses 1 and 2 give status=1&status=2;
     * an empty list sends no status key at all.
     */
    @GET("user/searchusercoupons")
    Observable<ListResponseEntity<CouponEntity>> searchUserCoupons(@Query("status") List<Integer> statusList,
                                                                    @Query("pageIndex") int pageIndex,
                                                                    @Query("pageSize") int pageSize,
                                                                    @Query("platform") int platform);

    /**
     * cityid is spelled in lowercase, the same key getMajiaUserCenterInfo uses.
     */
    @GET("user/center-info-sos")
    Observable<ListResponseEntity<SosConfigEntity>> getSosConfig(@Query("cityid") int cityId);

    @FormUrlEncoded
    @POST("user/redeempromotionpackage")
    Observable<BaseResponseEntity> redeemPromotionPackage(@Field("packageCode") String packageCode);

    @FormUrlEncoded
    @POST("user/checkidentification")
    Observable<BaseResponseEntity> checkIdentification(@Field("name") String name, @Field("identityNo") String identityNo);

    /**
     * The payload is a bare Boolean in the single-item envelope.
     */
    @GET("user/checkcreditrecycle")
    Observable<SingletonResponseEntity<Boolean>> checkCreditRecycle();

    @FormUrlEncoded
    @POST("user/setloginpwd")
    Observable<BaseResponseEntity> setLoginPassword(@Field("pwd") String password);

    @POST("user/unbindwechataccount")
    Observable<BaseResponseEntity> unbindWechatAccount();

    @GET("user/getuserriskinfo")
    Observable<SingletonResponseEntity<UserRiskInfoEntity>> getUserRiskInfo();


    @GET("user/getusercommonaddress")
    Observable<SingletonResponseEntity<UserCommonAddress>> getCommonAddress();

    @POST("user/loginsync")
    Observable<BaseResponseEntity> syncLogin();

    /**
     * Takes no parameters and returns one InspectionEntity in the single-item envelope.
     */
    @GET("user/latest/notice")
    Observable<SingletonResponseEntity<InspectionEntity>> getLatestNotice();

}
