/*
 * Lombok bean matching the suggestion answer: a status and message, then places that each carry a
 * name, city, district and point.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Answer of the map service's place suggestion search ("place/v2/suggestion"); status 0 is
 * success.
 */
@Data
public class SearchAddressEntity {
    int status;
    String message;
    /**
     * The result list may be absent, so it can be null when the status is not 0.
     */
    List<ResultBean> result;

    /**
     * A suggested place.
     */
    @Data
    public static class ResultBean {
        String name;
        String city;
        String district;
        LocationBean location;
        /**
         * Device-side: the row the user picked.
         */
        boolean selected;

        @Data
        @AllArgsConstructor
        @NoArgsConstructor
        public static class LocationBean {
            /**
             * Latitude and longitude in degrees. The all-fields constructor takes lat first, then
             * lng.
             */
            double lat;
            double lng;
        }
    }
}
