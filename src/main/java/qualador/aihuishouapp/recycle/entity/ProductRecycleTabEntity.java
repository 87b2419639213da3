/*
 * Serializable Lombok bean with exactly three tab titles; a missing title stays null.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * Titles of the price-factor tabs on the recycle page; an empty first title hides the tabs.
 */
@Data
public class ProductRecycleTabEntity implements Serializable {
    String tab1;
    String tab2;
    String tab3;
}
