/*
 * Groups the shops of one district under its id and name. The all-arguments constructor lets the
 * device build extra groups itself.
 */
package com.qualador.officiallibrary.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The shops of one district; a null or 0 regionId marks the "全部" group built on the device.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class RegionShopEntity {
    Integer regionId;
    String regionName;
    List<ShopEntity> shops;
}
