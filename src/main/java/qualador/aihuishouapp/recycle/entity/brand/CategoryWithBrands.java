/*
 * Groups a category's id and name with its list of brands; Lombok generates accessors and
 * constructors.
 */
package qualador.aihuishouapp.recycle.entity.brand;

import com.qualador.officiallibrary.entity.BrandEntity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class CategoryWithBrands {
    int id;
    String name;
    List<BrandEntity> brands;

    public CategoryWithBrands() {
    }

}
