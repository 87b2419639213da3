/*
 * Declares the product, inquiry and price-subscription calls as a Retrofit interface. Each method
 * names an HTTP verb and a path relative to the base URL of the Retrofit instance it is created
 * from. Each returns an RxJava Observable of a response envelope: a list, a single item, a search
 * result or a bare status. The interface itself keeps no state. Retrofit skips null query and
 * field values, so arguments marked Nullable are dropped from the request when they are null.
 */
package qualador.aihuishouapp.recycle.service;

import qualador.aihuishouapp.recycle.entity.BannerEntity;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.InqueryEntity;
import qualador.aihuishouapp.recycle.entity.InquiryRecord;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.SearchResponseEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.brand.AppHotProduct;
import qualador.aihuishouapp.recycle.entity.brand.CategoryWithBrands;
import qualador.aihuishouapp.recycle.entity.brand.RecycleItem;
import qualador.aihuishouapp.recycle.homeModule.bean.OfNewProductHistoryEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PropertyInfo;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.qualador.officiallibrary.entity.BrandEntity;
import com.qualador.officiallibrary.entity.PricePropertyInfoEntity;
import com.qualador.officiallibrary.entity.PriceSubscribeEntity;
import com.qualador.officiallibrary.entity.ProductCategoryEntity;
import com.qualador.officiallibrary.entity.ProductEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProductService {


    /**
     * Sends categoryId as a query parameter; the Observable yields the child categories of that
     * category in a list envelope.
     */
    @GET("product/getchildcategories")
    Observable<ListResponseEntity<ProductCategoryEntity>> getChildCategories(
            @Query("categoryId") @NonNull Integer categoryId
    );

    /**
     * The child categories of categoryId, each with the brands it holds.
     */
    @GET("product/getchildcategorieswithbrands")
    Observable<ListResponseEntity<CategoryWithBrands>> getChildCategoryWithBrands(
            @Query("categoryId") @NonNull Integer categoryId
    );

    /**
     * Banners above the product list; the same advertisements the home page shows for the city.
     */
    @GET("home/getadvertisement")
    Observable<ListResponseEntity<BannerEntity>> getProductBanner(@Query("cityId") int cityId);

    /**
     * Form-encoded search; a null categoryId, brandId or keyword leaves that field out of the
     * body, so a keyword-only search sends just keyword, pageIndex and pageSize.
     */
    @FormUrlEncoded
    @POST("product/searchproducts")
    Observable<SearchResponseEntity> searchProducts(
            @Field("categoryId") @Nullable Integer categoryId,
            @Field("brandId") @Nullable Integer brandId,
            @Field("keyword") @Nullable String keyword,
            @Field("pageIndex") @NonNull Integer pageIndex,
            @Field("pageSize") @NonNull Integer pageSize
    );

    /**
     * Posts to the same endpoint as searchProducts with two more required fields; isRecommend goes
     * into the form as the text true or false.
     */
    @FormUrlEncoded
    @POST("product/searchproducts")
    Observable<SearchResponseEntity> searchProductsByNativeId(
            @Field("categoryId") @Nullable Integer categoryId,
            @Field("brandId") @Nullable Integer brandId,
            @Field("keyword") @Nullable String keyword,
            @Field("pageIndex") @NonNull Integer pageIndex,
            @Field("pageSize") @NonNull Integer pageSize,
            @Field("nativeProductId") @NonNull Integer nativeProductId,
            @Field("isRecommend") @NonNull Boolean isRecommend
    );
    /**
     * Retrofit substitutes productId into the path, URL-encoded, and throws instead of sending
     * when it is null. The name is overloaded by the body-based getInquiryDetail below, and Java
     * picks between them by argument type.
     */
    @GET("product/inquiry-detail-new/{productid}")
    Observable<SingletonResponseEntity<PropertyInfo>> getInquiryDetail(
            @Path("productid") String productId
    );

    /**
     * isFaultDetectionOpen travels as enablePropertyBag; when it is null the parameter is left out
     * and only productId is sent.
     */
    @GET("product/getpricepropertyinfo")
    Observable<SingletonResponseEntity<PricePropertyInfoEntity>> getPriceProperty(
            @Query("productId") @NonNull String productId,
            @Query("enablePropertyBag") Boolean isFaultDetectionOpen
    );

    /**
     * Every argument is a boxed type, so any left null is omitted from the query string; passing
     * only status and the two paging values sends three parameters.
     */
    @GET("subscribe/list")
    Observable<ListResponseEntity<PriceSubscribeEntity>> listSubscriptions(
            @Query("cid") String cid,
            @Query("status") Integer status,
            @Query("pageIndex") Integer pageIndex,
            @Query("pageSize") Integer pageSize,
            @Query("model") String model,
            @Query("brand") String brand);



    /**
     * Sends ofnewSkuIds as one query value exactly as the caller formatted it; a null cityId drops
     * that parameter.
     */
    @GET("inquiry/ofnew-product-history")
    Observable<SingletonResponseEntity<OfNewProductHistoryEntity>>
    getOfNewProductHistory(@Query("inquiryKey") String inquiryKey, @Query("ofnewSkuIds") String ofnewSkuIds,@Query("cityId") Integer cityId);

    /**
     * The map becomes the request body through the converter the Retrofit instance was built with;
     * its keys and values are sent as given.
     */
    @POST("subscribe/subscribe")
    Observable<BaseResponseEntity> subscribe(
            @Body HashMap<String, Object> propertyValueStrings);

    @GET("subscribe/cancel/{subid}")
    Observable<BaseResponseEntity> cancelSubscribe(
            @Path("subid") int subId
    );


    @GET("subscribe/ison")
    Observable<SingletonResponseEntity<Boolean>> isSubscribed();

    @GET("product/gethotproducts")
    Observable<ListResponseEntity<AppHotProduct>> getHotProducts();

    @GET("product/getbrands")
    Observable<ListResponseEntity<BrandEntity>> getBrands(@Query("categoryId") @NonNull Integer categoryId);

    @FormUrlEncoded
    @POST("product/get-hot-product")
    Observable<SearchResponseEntity> searchHotProducts(
            @Field("categoryId") @Nullable Integer categoryId,
            @Field("brandId") @Nullable Integer brandId,
            @Field("keyword") @Nullable String keyword,
            @Field("pageIndex") @NonNull Integer pageIndex,
            @Field("pageSize") @NonNull Integer pageSize
    );

    /**
     * Same endpoint and body type as submitInquiry, so both calls send identical requests.
     */
    @POST("inquiry/create")
    Observable<SingletonResponseEntity<InqueryEntity>> createInquiry(
            @Body HashMap<String, Object> propertyValueStrings
    );

    /**
     * The inquiry kept under the body's inquiryKey, as it was priced.
     */
    @POST("inquiry/detail")
    Observable<SingletonResponseEntity<InqueryEntity>> getInquiryDetail(
            @Body HashMap<String, Object> params
    );

    @GET("user/getinquiryrecords")
    Observable<ListResponseEntity<InquiryRecord>> getInquiryRecords();



    @POST("inquiry/create")
    Observable<SingletonResponseEntity<InqueryEntity>> submitInquiry(
            @Body HashMap<String, Object> propertyValueStrings
    );


    @GET("product/getproduct")
    Observable<SingletonResponseEntity<ProductEntity>> getProduct(
            @Query("productId") @NonNull Integer productId
    );

    @GET("product/environmental-recycle-products")
    Observable<ListResponseEntity<RecycleItem>> getEnvironmentalRecycleProducts();

    /**
     * The payload maps an integer key to a list of hot products; JSON object keys are text, so the
     * configured converter has to parse them into Integer.
     */
    @GET("product/getallcategoryhotproducts")
    Observable<SingletonResponseEntity<Map<Integer, List<AppHotProduct>>>> getAllCategoryHotProducts();

    @GET("product/new-hot-product")
    Observable<ListResponseEntity<AppHotProduct>> getNewHotProduct(@Query("productId") Integer productId);
}
