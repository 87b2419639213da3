/*
 * Lombok bean pairing one inquiry key with its product and quoted amount.
 */
package qualador.aihuishouapp.recycle.entity;

import com.qualador.officiallibrary.entity.ProductEntity;

import qualador.aihuishouapp.recycle.entity.coupon.PromotionRegion;

import lombok.Data;

/**
 * One inquiry of an order about to be submitted: the product, its quoted amount in yuan and the
 * region promotion it earns, if any.
 */
@Data
public class OrderItem {
    String inquiryKey;
    ProductEntity product;
    /**
     * A primitive, so a missing amount reads 0.
     */
    int amount;
    /**
     * Null when the inquiry earns no region promotion.
     */
    PromotionRegion regionPromotion;
}
