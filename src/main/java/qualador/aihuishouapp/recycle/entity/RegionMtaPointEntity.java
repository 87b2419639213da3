/*
 * Describes a named point with short and full address, coordinates and the id of the region it
 * belongs to.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor(onConstructor = @__(@java.beans.ConstructorProperties({"address", "fullAddress", "id","latitude","longitude","name","regionId"})))
@NoArgsConstructor
@Data
public class RegionMtaPointEntity {
    private String address;
    private String fullAddress;
    private int id;
    // Boxed Float, so a point can lack coordinates (null) instead of defaulting to 0.
    private Float latitude;
    private Float longitude;
    private String name;
    private String regionId;
}
