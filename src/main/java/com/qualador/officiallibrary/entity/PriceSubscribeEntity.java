/*
 * One row of the user's price subscriptions: the product, its last inquiry price, the subscription
 * time and two flags.
 */
package com.qualador.officiallibrary.entity;

import lombok.Data;

/**
 * A price subscription of the user on one product.
 */
@Data
public class PriceSubscribeEntity {
    int subId;
    int productId;
    String productName;
    String productImg;
    /**
     * Last inquiry price, in yuan.
     */
    Integer inquiryPrice;
    /**
     * Subscription time, already formatted for display.
     */
    String subscribeTime;
    boolean subscribe;
    /**
     * The product is the user's own phone.
     */
    boolean owner;
}
