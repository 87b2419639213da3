/*
 * The server's reply to a submitted order, kept as one flat object. It holds the order numbers and
 * amounts, then one group of fields for each way of handing the product over (door-to-door,
 * express, shop, self-service point), and a group for friends' price help. Fields the server
 * leaves out stay null, or 0 and false for the primitive ones. The nested ExpressCabinetBean and
 * ShopEntity are Serializable too, which passing the whole object in an intent needs.
 */
package com.qualador.officiallibrary.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * What the server answers to a submitted order. Serializable because the success screens get it
 * in their intent.
 */
@Data
public class OrderSuccessInfoEntity implements Serializable {
    String orderNo;
    /**
     * Number of the order that replaces this one, opened from the success page.
     */
    String newOrderNo;
    /**
     * Pick-up type of the order; 6 is credit recycle.
     */
    int pickUpType;
    /**
     * The amounts are boxed, so each can be null when absent, unlike the primitive pickUpType and
     * flags.
     */
    Integer totalAmount;
    Integer prepayAmount;
    Integer creditMaxPrePayAmount;
    boolean showCreditAssess;
    boolean iosEquipment;
    /**
     * Rights the order cannot use, as codes ("1004": the coupon).
     */
    List<String> disableRights;
    String inquiryPriceTips;
    /**
     * Door-to-door pick-up.
     */
    String ondoorAddress;
    /**
     * A primitive long, so it reads 0 when the server sends no value.
     */
    long pickUpDate;
    String pickupDateStr;
    /**
     * Express orders: 0 courier pick-up, 1 self-sent, 2 express cabinet.
     */
    int orderExpressType;
    ExpressCabinetBean expressCabinet;
    String receiverName;
    String receiverPhone;
    String receiverAddress;
    /**
     * Shop orders.
     */
    ShopEntity shop;
    String shopName;
    String shopAddress;
    /**
     * Self-service point (metro) orders.
     */
    String mtaMapImg;
    String mtaMapUrl;
    /**
     * Friends' help raising the price.
     */
    String zhuLiOrderNo;
    String zhuLiBrandName;
    String zhuLiCategoryName;
    String zhuLiShareUrl;
    String zhuLiWxShareUrl;
    String zhuLiWxShareImg;
    String zhuLiSuccessPopImgUrl;
    String zhuLiSuccessBannerImgUrl;
}
