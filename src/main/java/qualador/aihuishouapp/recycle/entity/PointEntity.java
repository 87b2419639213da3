/*
 * Geographic point kept as longitude and latitude doubles, in that constructor order.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PointEntity {
    double lng;
    double lat;
}
