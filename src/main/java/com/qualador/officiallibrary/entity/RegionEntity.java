/*
 * A city, by id and name, as one entry of CityInfoEntity's list.
 */
package com.qualador.officiallibrary.entity;

import lombok.Data;

/**
 * A city in the shop city list.
 */
@Data
public class RegionEntity {
    int id;
    String name;
}
