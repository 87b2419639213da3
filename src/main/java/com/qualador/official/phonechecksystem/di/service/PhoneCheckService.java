package com.qualador.official.phonechecksystem.di.service;

import com.qualador.official.phonechecksystem.entity.AppKeysMapEntity;
import com.qualador.official.phonechecksystem.entity.BaseResponseEntity;
import com.qualador.official.phonechecksystem.entity.PricePropertyEntity;
import com.qualador.official.phonechecksystem.entity.ProductEntity;
import com.qualador.official.phonechecksystem.entity.SelectedPricePropertyEntity;
import com.qualador.official.phonechecksystem.entity.SkuPropertyEntity;
import com.qualador.official.phonechecksystem.entity.report.TestReportEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Phone-check backend, relative to UrlConfig.baseUrl. Every response is a BaseResponseEntity whose
 * code is 200 on success; 100007 on a product lookup means the device is not supported.
 */
public interface PhoneCheckService {

    /**
     * Finds the product that matches this device's brand and model.
     */
    @GET("servicefactory/product/device")
    Observable<BaseResponseEntity<ProductEntity>> getProductByDevice(
            @Query("brand") String brand,
            @Query("model") String model);

    /**
     * Same lookup as getProductByDevice, with the arguments in model, manufacturer order.
     */
    @GET("servicefactory/product/device")
    Observable<BaseResponseEntity<ProductEntity>> getProductByModel(
            @Query("model") String model,
            @Query("brand") String manufacturer);

    /**
     * Same lookup as getProductByDevice.
     */
    @GET("servicefactory/product/device")
    Observable<BaseResponseEntity<ProductEntity>> queryProduct(
            @Query("brand") String brand,
            @Query("model") String model);

    /**
     * The product's SKU properties with their price values; active limits them to the ones in use.
     */
    @GET("servicefactory/product/skuproperties")
    Observable<BaseResponseEntity<List<SkuPropertyEntity>>> getSkuProperties(
            @Query("active") boolean active,
            @Query("productId") Integer productId);

    /**
     * Same request as getSkuProperties(boolean, Integer): the product's properties, which tells
     * whether the product can be checked.
     */
    @GET("servicefactory/product/skuproperties")
    Observable<BaseResponseEntity<List<SkuPropertyEntity>>> checkProductSupport(
            @Query("active") boolean active,
            @Query("productId") Integer productId);

    /**
     * The product's name, maker and price thresholds.
     */
    @GET("servicefactory/product/priceproperty")
    Observable<BaseResponseEntity<PricePropertyEntity>> getPriceProperty(
            @Query("productId") Integer productId);

    /**
     * Same request as getPriceProperty.
     */
    @GET("servicefactory/product/priceproperty")
    Observable<BaseResponseEntity<PricePropertyEntity>> getSkuProperties(
            @Query("productId") Integer productId);

    /**
     * Maps each price property name id to the app test codes that answer it.
     */
    @GET("servicefactory/product/appkeysmap")
    Observable<BaseResponseEntity<List<AppKeysMapEntity>>> getAppKeysMap(
            @Query("productId") Integer productId);

    /**
     * Whether a Xiaomi account is still bound to this device.
     */
    @GET("servicefactory/device/xiaomiaccount")
    Observable<BaseResponseEntity<Boolean>> checkXiaoMiAccount(
            @Query("deviceId") String deviceId);

    /**
     * Sends the test report; the answer holds the price property values the results select.
     */
    @POST("servicefactory/testreport")
    Observable<BaseResponseEntity<SelectedPricePropertyEntity>> uploadTestReport(
            @Body TestReportEntity testReport);
}
