/*
 * Serializable Lombok bean. The nested Product is Serializable too, because serializing the
 * reservation also serializes it.
 */
package qualador.aihuishouapp.recycle.entity;

import com.qualador.officiallibrary.entity.ShopEntity;

import java.io.Serializable;

import lombok.Data;

/**
 * A shop reservation: which shop, when, the contact phone and the product to bring.
 */
@Data
public class ShopOrderEntity implements Serializable {
    /**
     * id is an Integer, so an unsaved reservation can carry null.
     */
    Integer id;
    String mobile;
    /**
     * Reservation time, formatted for display.
     */
    String dateStr;
    ShopEntity shop;
    Product product;

    @Data
    public static class Product implements Serializable {
        String name;
        /**
         * topPrice is an Integer and may be null.
         */
        Integer topPrice;
        String imgUrl;
    }
}
