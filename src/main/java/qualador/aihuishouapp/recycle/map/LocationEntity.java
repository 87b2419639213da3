/*
 * Lombok's @Data supplies getters, setters, equals, hashCode and toString for all fields, so two
 * entities with equal fields compare equal.
 */
package qualador.aihuishouapp.recycle.map;

import java.io.Serializable;

import lombok.Data;

/**
 * One located or chosen city. LocationService fills it from an SDK fix (coordinates, address,
 * district, province, radius; BDLocation true), the IP lookup gives only the city's name and id
 * (ipLocation true), and a city picked by the user carries only its name and id; an SDK fix has
 * no city id (null). It travels in a message Bundle, so it is Serializable, and LocationUtil keeps
 * it as JSON.
 */
@Data
public class LocationEntity implements Serializable {
    /**
     * Boxed so it can be null, unlike the numeric fields below, which read 0 when the source gave
     * no coordinates.
     */
    private Integer cityId;
    private String cityName;
    private String provinceName;
    private String district;
    private String addrStr;
    private double latitude;
    private double longitude;
    private float radius;
    private boolean hasAddr;
    private boolean ipLocation;
    private boolean BDLocation;
}
