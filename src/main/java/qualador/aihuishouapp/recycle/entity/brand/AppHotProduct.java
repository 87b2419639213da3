/*
 * Lombok-backed data holder for one hot product, with generated accessors and an all-fields
 * constructor in declaration order.
 */
package qualador.aihuishouapp.recycle.entity.brand;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class AppHotProduct {
    int id;
    String name;
    int topPrice;
    String imgUrl;
    int categoryId;
    int brandId;
    int totalRecycleCount;
    int timeLimitHighPrice;

    public AppHotProduct() {
    }

}
