/*
 * Data holder for a left-side list entry; Lombok strips the m prefix from accessor names, so mId
 * is read through getId().
 */
package qualador.aihuishouapp.recycle.entity.brand;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@AllArgsConstructor
@Accessors(prefix = "m")
public class LeftNewEntity {
    private Integer mId;
    private String mName;
    private boolean mHasSelected;
    private boolean mHasSubCategory;

    /**
     * Leaves mHasSelected false.
     */
    public LeftNewEntity(int id, String name, boolean hasSubCategory) {
        this.mId = id;
        this.mName = name;
        this.mHasSubCategory = hasSubCategory;
    }

    public LeftNewEntity(){

    }
}
