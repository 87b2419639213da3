/*
 * Data holder pairing a brand id and name with a selection flag.
 */
package qualador.aihuishouapp.recycle.entity.brand;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class BrandItem {
    Integer id;
    String name;
    boolean isSelected;

    public BrandItem() {
    }

}
