/*
 * A name and price pair, both kept as strings, with Lombok getters, equals, hashCode, toString and
 * both constructors.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class InventoryEntity {
    private String mName;
    private String mPrice;
}
