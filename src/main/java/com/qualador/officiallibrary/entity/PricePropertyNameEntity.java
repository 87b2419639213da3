/*
 * One inquiry step as the server sends it: a name, explanatory text with pictures, optional filter
 * tags and the values the user picks from.
 */
package com.qualador.officiallibrary.entity;

import java.util.List;

import lombok.Data;

/**
 * One inquiry property (a step of the inquiry) with its values.
 */
@Data
public class PricePropertyNameEntity {
    String name;
    /**
     * Explanation shown under the property; imgs illustrate it.
     */
    String content;
    List<String> imgs;
    /**
     * Tags that filter the values by text; null or empty when the property has none.
     */
    List<ProductPropertyTagEntity> tags;
    List<PricePropertyValueEntity> pricePropertyValues;
}
