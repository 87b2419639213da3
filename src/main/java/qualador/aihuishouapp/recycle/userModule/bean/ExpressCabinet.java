/*
 * Lombok @Data gives accessors, equals and hashCode over all fields, including the device-side
 * distance, so the same cabinet at two distances compares unequal.
 */
package qualador.aihuishouapp.recycle.userModule.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * An express cabinet with the boxes still free in it. Serializable because the cabinet map gets
 * it in its intent.
 */
@Data
public class ExpressCabinet implements Serializable {
    String boxName;
    String address;
    /**
     * Coordinates as text.
     */
    String latitude;
    String longitude;
    int usableSmallBoxCount;
    int usableMediumBoxCount;
    int usableBigBoxCount;
    /**
     * Filled on the device: distance to the user in metres and its display text.
     */
    long distance;
    String distanceStr;
}
