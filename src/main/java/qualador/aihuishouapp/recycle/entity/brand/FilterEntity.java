/*
 * Data holder for a filter: an integer type, a name and selectable brand items.
 */
package qualador.aihuishouapp.recycle.entity.brand;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class FilterEntity {
    int type;
    String name;
    List<BrandItem> brands;

    public FilterEntity() {
    }

}
