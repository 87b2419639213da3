/*
 * Lombok value holder for a tab: an id, a name and a sub-category flag, with all-args and no-args
 * constructors.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class BrandTab {
    private int id;
    private String name;
    private boolean hasSubCategory;
}
