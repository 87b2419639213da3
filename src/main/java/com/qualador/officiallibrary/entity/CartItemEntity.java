/*
 * One cart entry: the server's inquiry key, product, quote and category ids, plus flags the device
 * keeps for re-pricing and settlement.
 */
package com.qualador.officiallibrary.entity;

import lombok.Data;

/**
 * One inquiry kept in the recycle cart.
 */
@Data
public class CartItemEntity {
    String inquiryKey;
    ProductEntity product;
    /**
     * Quoted price in yuan.
     */
    Integer amount;
    Integer categoryId;
    Integer parentCategoryId;
    Boolean digital;
    Boolean appliance;
    /**
     * The quote is out of date and has to be priced again.
     */
    boolean expired;
    /**
     * Set on the device when pricing an expired item again failed.
     */
    boolean afreshFail;
    /**
     * Device-side selection for settlement.
     */
    boolean checked;
}
