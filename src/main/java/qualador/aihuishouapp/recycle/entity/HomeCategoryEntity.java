/*
 * Serializable Lombok bean with an id, name and image.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * A product category of the home page and of the brand screens.
 */
@Data
public class HomeCategoryEntity implements Serializable {
    int id;
    String name;
    String imgUrl;
    /**
     * Whether the category can be recycled in the current city.
     */
    Boolean support;
    /**
     * Null when the server does not say; the brand screens then decide by category id.
     */
    Boolean hasSubCategory;
}
