/*
 * Lombok bean. The region ids are Integer, so an unset level stays null, and each id travels with
 * its display name.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * The courier pick-up booked for an order: contact, region, address and time.
 */
@Data
public class ExpressPickupInfoEntity {
    String contactName;
    String contactMobile;
    Integer provinceId;
    String provinceName;
    Integer cityId;
    String cityName;
    Integer districtId;
    String districtName;
    String address;
    /**
     * Pick-up time as sent back to the server, and its display text.
     */
    String pickupTime;
    String pickupTimeString;
}
