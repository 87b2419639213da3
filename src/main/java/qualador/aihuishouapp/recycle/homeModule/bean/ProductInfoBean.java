/*
 * Serializable Lombok bean of the order's product; the ids are boxed and may be null, while
 * topPrice and totalRecycleCount default to 0.
 */
package qualador.aihuishouapp.recycle.homeModule.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A product of an order about to be submitted, with its quoted price as topPrice.
 */
@Data
public class ProductInfoBean implements Serializable {
    Integer id;
    String name;
    int topPrice;
    String imgUrl;
    Integer categoryId;
    Integer brandId;
    String passWord;
    int totalRecycleCount;
}
