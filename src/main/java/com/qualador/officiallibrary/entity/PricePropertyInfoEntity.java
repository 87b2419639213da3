/*
 * Groups a product's inquiry properties in three lists of the same PricePropertyNameEntity type.
 * Next to them, each inner list of possibleSkuCombinations holds one combination of SKU ids that
 * exists.
 */
package com.qualador.officiallibrary.entity;

import java.util.List;

import lombok.Data;

/**
 * The inquiry properties of a product: SKU properties, appearance properties and the yes/no
 * feature properties, plus the SKU id combinations that exist.
 */
@Data
public class PricePropertyInfoEntity {
    List<List<Integer>> possibleSkuCombinations;
    List<PricePropertyNameEntity> skuProperties;
    List<PricePropertyNameEntity> appearanceProperties;
    List<PricePropertyNameEntity> featureProperties;
}
