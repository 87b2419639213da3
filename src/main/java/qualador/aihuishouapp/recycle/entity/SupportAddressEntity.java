/*
 * Has no fields of its own and only declares DataBean, a Lombok lat/lng pair.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * The door-to-door service area of a city, served as polygons of DataBean points.
 */
public class SupportAddressEntity {

    /**
     * One corner of a service-area polygon.
     */
    @Data
    public static class DataBean {
        double lat;
        double lng;
    }
}
