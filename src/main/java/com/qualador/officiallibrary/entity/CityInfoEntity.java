/*
 * Wraps the server's city list so that it arrives as one object.
 */
package com.qualador.officiallibrary.entity;

import java.util.List;

import lombok.Data;

/**
 * Every city that has shops.
 */
@Data
public class CityInfoEntity {
    List<RegionEntity> allCities;
}
