/*
 * Declares shared Retrofit endpoints: SMS and image captchas, regions, cities and location
 * lookups, nearby shops and pickup points, bank cards, home, popup and SOS configuration, express
 * cabinets and app-wide settings. Each method maps to one HTTP request that is built when its
 * Observable is subscribed to, and the reply is parsed into the wrapper type in its signature.
 * Several endpoints are declared more than once, differing only in headers, arguments or the type
 * the same reply is parsed into.
 */
package qualador.aihuishouapp.recycle.service;

import qualador.aihuishouapp.recycle.cartModule.bean.CommonTip;
import qualador.aihuishouapp.recycle.entity.AbTestConfig;
import qualador.aihuishouapp.recycle.entity.BannerEntity;
import qualador.aihuishouapp.recycle.entity.BannerResponseModel;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.CityInfo;
import qualador.aihuishouapp.recycle.entity.GetCreateOrderStatusResponse;
import qualador.aihuishouapp.recycle.entity.HomeInfoEntity;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.PointEntity;
import qualador.aihuishouapp.recycle.entity.RegionEntity;
import qualador.aihuishouapp.recycle.entity.RegionMtaPointEntity;
import qualador.aihuishouapp.recycle.entity.ShopDate;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.SupportAddressEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.AppConfigBean;
import qualador.aihuishouapp.recycle.homeModule.bean.ExpressCabinetLogisticsCompany;
import qualador.aihuishouapp.recycle.homeModule.bean.WxAppIdBean;
import qualador.aihuishouapp.recycle.userModule.bean.ExpressCabinet;
import qualador.aihuishouapp.recycle.userModule.bean.SosConfigEntity;

import android.support.annotation.NonNull;

import com.qualador.official.phonechecksystem.entity.ProductEntity;
import com.qualador.officiallibrary.entity.BankEntity;
import com.qualador.officiallibrary.entity.CheckImageCaptchaEntity;
import com.qualador.officiallibrary.entity.CityInfoEntity;
import com.qualador.officiallibrary.entity.RegionShopEntity;
import com.qualador.officiallibrary.entity.ShopEntity;
import com.qualador.officiallibrary.entity.VersionInfoEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CommonService {
    @FormUrlEncoded
    @POST("common/getsmscaptcha")
    Observable<BaseResponseEntity> requestSmsCaptcha(@Field("type") @NonNull Integer type);

    /**
     * Same endpoint as requestSmsCaptcha, but it adds the mobile number and a "version: v3_2"
     * header, and the reply is parsed into CheckImageCaptchaEntity instead of a bare status.
     */
    @FormUrlEncoded
    @Headers("version:v3_2")
    @POST("common/getsmscaptcha")
    Observable<SingletonResponseEntity<CheckImageCaptchaEntity>> getSmsCaptcha(@Field("mobile") @NonNull String mobile, @Field("type") @NonNull Integer type);

    /**
     * Third form of the same request, under the same v3_2 header: it posts imgCaptcha beside
     * mobile and type.
     */
    @FormUrlEncoded
    @Headers("version:v3_2")
    @POST("common/getsmscaptcha")
    Observable<SingletonResponseEntity<CheckImageCaptchaEntity>> getSmsCaptchaWithImage(@Field("mobile") @NonNull String mobile,
                                                                                        @Field("imgCaptcha") @NonNull String imgCaptcha,
                                                                                        @Field("type") @NonNull Integer type);

    @FormUrlEncoded
    @POST("common/checksmscaptcha")
    Observable<BaseResponseEntity> checkSmsCaptcha(@Field("mobile") @NonNull String mobile, @Field("smsCaptcha") @NonNull String smsCaptcha,
                                                   @Field("type") @NonNull Integer type);

    @GET("home/getadvertisement")
    Observable<ListResponseEntity<BannerEntity>> getAdvertisements(@Query("cityId") int cityId);

    /**
     * Coordinates go out as lng and lat here, while getNearestShop names them latitude and
     * longitude. Only the annotation names matter, not the order of the Java arguments.
     */
    @GET("common/getnearestondoorpoint")
    Observable<SingletonResponseEntity<PointEntity>> getNearestOnDoorPoint(@Query("cityId") int cityId,
                                                                           @Query("lng") double longitude,
                                                                           @Query("lat") double latitude);

    @GET("common/getpickupdates")
    Observable<ListResponseEntity<String>> getPickupDates(@Query("cityId") int cityId);

    @GET("common/getconfig")
    Observable<SingletonResponseEntity<String>> getConfig();

    @GET("common/getallregions")
    Observable<ListResponseEntity<RegionEntity>> getAllRegions();

    @FormUrlEncoded
    @POST("common/searchregions")
    Observable<SingletonResponseEntity<RegionEntity>> searchRegions(
            @Field("cityName") @NonNull String cityName,
            @Field("regionName") @NonNull String regionName
    );

    @GET("common/getregionshops")
    Observable<ListResponseEntity<RegionShopEntity>> getRegionShops(
            @NonNull @Query("cityId") Integer cityId
    );

    /**
     * cityId is a String here, unlike the int and Integer city ids elsewhere, and a null value
     * drops it from the URL. Each element of the reply list is itself a list of
     * SupportAddressEntity.DataBean.
     */
    @GET("common/getoverlay")
    Observable<ListResponseEntity<ArrayList<SupportAddressEntity.DataBean>>> getOverlay(@Query("cityId") String cityId);


    /**
     * A null regionId makes Retrofit throw while building the request, because a path segment
     * cannot be omitted. getRegionMtaPoints calls the same path with coordinates added.
     */
    @GET("mta/region-point/{regionid}")
    Observable<ListResponseEntity<RegionMtaPointEntity>> getRegionMtaPoint(
            @Path("regionid") Integer regionId
    );

    @GET("common/getbanks")
    Observable<ListResponseEntity<BankEntity>> getBanks();

    /**
     * The annotation marks cityId as required, but a null value is still just dropped from the
     * query. latitude and longitude are primitives, so they are always sent.
     */
    @GET("common/getnearestshop")
    Observable<SingletonResponseEntity<ShopEntity>> getNearestShop(
            @NonNull @Query("cityId") Integer cityId,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude
    );

    @FormUrlEncoded
    @POST("user/bindbankcard")
    Observable<BaseResponseEntity> bindBankCard(
            @Field("bankId") @NonNull Integer bankId,
            @Field("bankAccount") @NonNull String bankAccount,
            @Field("smsCaptcha") @NonNull String smsCaptcha
    );

    @FormUrlEncoded
    @POST("user/unbindbankcard")
    Observable<BaseResponseEntity> unbindBankCard(
            @Field("smsCaptcha") @NonNull String smsCaptcha
    );

    @GET("common/getimagecaptcha")
    Observable<SingletonResponseEntity<String>> getImageCaptcha();

    @FormUrlEncoded
    @POST("user/changemobile")
    Observable<BaseResponseEntity> changeMobile(
            @Field("smsCaptcha") @NonNull String smsCaptcha,
            @Field("mobile") @NonNull String mobile);

    /**
     * Both locate-city methods share one endpoint. This one passes coordinates, while
     * getLocatedCity sends no query at all.
     */
    @GET("common/locate-city")
    Observable<SingletonResponseEntity<CityInfo.AllCitiesBean>> locateCityByCoordinates(@Query("lng") double longitude,
                                                                                        @Query("lat") double latitude);


    @GET("common/locate-city")
    Observable<SingletonResponseEntity<CityInfo.AllCitiesBean>> getLocatedCity();

    /**
     * The three home config calls pass a free-form map whose entries become query parameters.
     * Retrofit rejects a null map, a null key or a null value when it builds the request.
     */
    @GET("home-sos")
    Observable<ListResponseEntity<SosConfigEntity>> getHomeSosConfigs(@QueryMap HashMap<String, Object> params);

    @GET("ofnew/home")
    Observable<ListResponseEntity<SosConfigEntity>> getOfNewHomeSosConfigs(@QueryMap HashMap<String, Object> params);

    @GET("majia/home/index")
    Observable<ListResponseEntity<SosConfigEntity>> getMajiaHomeConfigs(@QueryMap HashMap<String, Object> params);

    @GET("mta/region-point/{regionid}")
    Observable<ListResponseEntity<RegionMtaPointEntity>> getRegionMtaPoints(@Path("regionid") Integer regionId,
                                                                            @Query("latitude") double latitude,
                                                                            @Query("longitude") double longitude);


    @GET("common/get-competitor")
    Observable<ListResponseEntity<String>> getCompetitors();


    /**
     * channel is shared by both express-cabinet calls, and a null cityId or channelType is left
     * out of the query.
     */
    @GET("express-cabinet/logistics-company")
    Observable<ListResponseEntity<ExpressCabinetLogisticsCompany>> getExpressCabinetLogisticsCompanies(
            @Query("cityId") Integer cityId,
            @Query("channel") Integer channelType);

    @GET("express-cabinet")
    Observable<ListResponseEntity<ExpressCabinet>> getExpressCabinets(
            @Query("channel") Integer channelType,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude
    );

    /**
     * The map is written as the request body by the converter registered with Retrofit, so its
     * values must be types that converter can serialize.
     */
    @POST("common/vito-store")
    Observable<BaseResponseEntity> submitVitoStore(@Body HashMap<String, Object> params);

    @GET("common/ammconvert")
    Observable<SingletonResponseEntity<ProductEntity>> convertAmm(@Query("model") @NonNull String model, @Query("brand") @NonNull String brand);

    @GET("common/reservationshoptimelist/reservation/shoptime")
    Observable<ListResponseEntity<ShopDate>> getReservationShopTimes();

    /**
     * Boxed arguments are optional because Retrofit drops any null one. For example, cityId 10,
     * time null and isNewDevice true give home/popup-window?cityId=10&isnewdevice=true.
     */
    @GET("home/popup-window")
    Observable<SingletonResponseEntity<BannerResponseModel>> getPopupWindow(@Query("cityId") Integer cityId,
                                                                            @Query("time") Long time,
                                                                            @Query("isnewdevice") Boolean isNewDevice);

    /**
     * The optional-parameter rule is the same as in getPopupWindow, with two more Integer rule
     * queries.
     */
    @GET("home/popup-window-sos")
    Observable<SingletonResponseEntity<Boolean>> getSosPopupStatus(@Query("rule") Integer rule,
                                                                   @Query("deviceRule") Integer deviceRule,
                                                                   @Query("cityId") Integer cityId,
                                                                   @Query("time") Long time,
                                                                   @Query("isnewdevice") Boolean isNewDevice);

    /**
     * getAllCities and getAllCityEntities read one endpoint into two model types, CityInfo here
     * and CityInfoEntity below, so a change to that reply affects both.
     */
    @GET("common/getallcities")
    Observable<SingletonResponseEntity<CityInfo>> getAllCities();

    @GET("common/getallcities")
    Observable<SingletonResponseEntity<CityInfoEntity>> getAllCityEntities();

    @POST("common/getcreateorderstatus")
    Observable<SingletonResponseEntity<GetCreateOrderStatusResponse>> getCreateOrderStatus(@Body HashMap<String, Object> params);

    /**
     * home and home-new take the same three optional queries, and only this one sends the v3_4
     * version header. The query name is the lowercase inquirykey, unlike inquiryKey in the cart
     * calls.
     */
    @GET("home")
    @Headers("version:v3_4")
    Observable<SingletonResponseEntity<HomeInfoEntity>> getHomeInfo(@Query("cityName") String cityName, @Query("bannerKey") String bannerKey, @Query("inquirykey") String inquiryKey);

    @GET("home-new")
    Observable<SingletonResponseEntity<HomeInfoEntity>> getNewHomeInfo(@Query("cityName") String cityName, @Query("bannerKey") String bannerKey, @Query("inquirykey") String inquiryKey);

    @GET("common/getappconfig")
    Observable<SingletonResponseEntity<AppConfigBean>> getAppConfig();

    @GET("common/wxconfig")
    Observable<ListResponseEntity<WxAppIdBean>> getWxAppIds();

    @GET("common/tips")
    Observable<SingletonResponseEntity<CommonTip>> getCommonTips();

    @GET("common/getversion")
    Observable<SingletonResponseEntity<VersionInfoEntity>> getVersion();

    /**
     * show is sent as given, and a null value leaves it off the URL.
     */
    @GET("home/test-config")
    Observable<ListResponseEntity<AbTestConfig>> getAbTestConfigs(@Query("show") String show);

    @POST("common/recommendrecycletype/recommend-recycle-type")
    Observable<SingletonResponseEntity<Integer>> recommendRecycleType(@Body HashMap<String, Object> params);
}
