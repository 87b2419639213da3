/*
 * Lombok data class for a brand entry. Because of the m prefix, the generated accessor names drop
 * the m, so mId is read through getId.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 品牌
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(prefix = "m")
public class LeftItemEntity {
    /**
     * Package-private shortcut that sets only id and name; mImgUrl stays null and mHasSelected
     * stays false.
     */
    LeftItemEntity(int id, String name) {
        this.mId = id;
        this.mName = name;
    }

    /**
     * 品牌ID
     */
    private Integer mId;
    /**
     * 品牌名称
     */
    private String mName;
    /**
     * 品牌图片
     */
    private String mImgUrl;
    /**
     * 是否被选中
     */
    private boolean mHasSelected;
}
