/*
 * Shop or self-service point data. It holds fields from the server, then fields the device fills
 * once it knows the user's position. Both constructors leave the region, reservation and distance
 * fields null and the two flags false; the shorter one also leaves storeType null.
 */
package com.qualador.officiallibrary.entity;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A shop or self-service point where a product can be handed in. Serializable because it is put
 * in intents and map-marker bundles.
 */
@Data
@NoArgsConstructor
public class ShopEntity implements Serializable {
    Integer id;
    String name;
    String address;
    Float latitude;
    Float longitude;
    String mobile;
    String imgUrl;
    /**
     * 1 a shop, 2 a self-service point (SelectStoreActivity.TYPE_STORE / TYPE_MTA_POINT).
     */
    Integer storeType;
    Integer regionId;
    String regionName;
    /**
     * Reservation time text of a shop order; empty when the order has none.
     */
    String shopReservationTime;
    /**
     * Filled on the device: distance to the user in metres and its display text.
     */
    Long distance;
    /**
     * Long rather than long, so null tells that the device has not set a distance on this shop.
     */
    String distanceStr;
    boolean nearest;
    boolean withinFiveKm;

    /**
     * Leaves storeType null; use the eight-argument form when the type is known.
     */
    public ShopEntity(Integer id, String name, String address, Float latitude, Float longitude,
                      String mobile, String imgUrl) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.mobile = mobile;
        this.imgUrl = imgUrl;
    }

    public ShopEntity(Integer id, String name, String address, Float latitude, Float longitude,
                      String mobile, String imgUrl, Integer storeType) {
        // Chains to the seven-argument constructor, then adds the store type.
        this(id, name, address, latitude, longitude, mobile, imgUrl);
        this.storeType = storeType;
    }
}
