/*
 * Data holder pairing a category id with a product id, both nullable.
 */
package qualador.aihuishouapp.recycle.entity.brand;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class RecycleItem {
    Integer categoryId;
    Integer productId;

    public RecycleItem() {
    }

}
