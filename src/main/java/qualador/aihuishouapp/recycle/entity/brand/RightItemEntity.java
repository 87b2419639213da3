/*
 * One row of a multi-type list, tagged through setItemType as a category, brand group or hot
 * product entry. Each constructor fills only the fields its row type needs and leaves the rest at
 * default values. Lombok strips the m prefix from accessor names.
 */
package qualador.aihuishouapp.recycle.entity.brand;

import android.net.Uri;

import com.qualador.officiallibrary.entity.BrandEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(prefix = "m")
public class RightItemEntity extends MultiItemEntity {
    public static final int TYPE_BRAND = 1;
    public static final int TYPE_CATEGORY = 0;
    public static final int TYPE_HOT = 3;
    private int mId;
    private int mBrandId;
    private String mName;
    private Uri mImgUri;
    boolean mIsFirst;
    List<BrandEntity> mBrands;
    AppHotProduct mHotProduct;

    /**
     * Literal 0 equals TYPE_CATEGORY, so this matches the three-argument form with isFirst false.
     */
    public RightItemEntity(int id, String name) {
        this.mId = id;
        this.mName = name;
        this.mIsFirst = false;
        setItemType(0);
    }

    public RightItemEntity(int id, String name, boolean isFirst) {
        this.mId = id;
        this.mName = name;
        this.mIsFirst = isFirst;
        setItemType(TYPE_CATEGORY);
    }

    /**
     * Brand row with mIsFirst left false.
     */
    public RightItemEntity(int id, List<BrandEntity> brands, String name) {
        this.mId = id;
        this.mBrands = brands;
        this.mName = name;
        setItemType(TYPE_BRAND);
    }

    public RightItemEntity(int id, List<BrandEntity> brands, String name, boolean isFirst) {
        this.mId = id;
        this.mBrands = brands;
        this.mName = name;
        this.mIsFirst = isFirst;
        setItemType(TYPE_BRAND);
    }

    /**
     * Literal 3 equals TYPE_HOT; id and name stay at 0 and null.
     */
    public RightItemEntity(AppHotProduct hotProduct) {
        this.mHotProduct = hotProduct;
        setItemType(3);
    }

    public RightItemEntity() {
    }

}
