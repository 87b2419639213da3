/*
 * Maps one reverse-geocoding answer onto nested Lombok beans: result carries the formatted
 * address, the queried point as lat and lng, and the nearby places the user can pick from.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;

import lombok.Data;

/**
 * Answer of the map service's geocoder ("geocoder/v2/"): the address of a point and the places
 * around it. Field names follow that service; status 0 is success.
 */
@Data
public class changeAddressEntity {
    int status;
    ResultBean result;

    @Data
    public static class ResultBean {
        /**
         * Underscore name kept so it matches the answer's key without a rename annotation.
         */
        String formatted_address;
        LocationBean location;
        List<PoisBean> pois;

        @Data
        public static class LocationBean {
            /**
             * The queried point as a latitude and longitude pair, unlike a place's point, which
             * uses x and y.
             */
            double lat;
            double lng;
        }

        /**
         * A place near the point.
         */
        @Data
        public static class PoisBean {
            String name;
            String addr;
            /**
             * x is the longitude, y the latitude.
             */
            PointBean point;
            /**
             * Device-side: the row the user picked.
             */
            boolean selected;

            @Data
            public static class PointBean {
                double x;
                double y;
            }
        }
    }
}
