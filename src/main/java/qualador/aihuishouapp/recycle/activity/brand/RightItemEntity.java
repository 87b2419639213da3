/*
 * Multi-type adapter item that is either a product or a brand, told apart by the item type each
 * constructor sets. Lombok generates accessors with the m prefix removed, so mBrandId is read
 * through getBrandId.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import android.net.Uri;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 产品，包括品牌、产品两种类型
 */
@Data
@NoArgsConstructor
@Accessors(prefix = "m")
public class RightItemEntity extends MultiItemEntity {

    private int mId;
    /**
     * 品牌ID
     */
    private int mBrandId;
    private String mName;
    private Uri mImgUri;

    /**
     * These are the values passed to setItemType. The no-args constructor sets neither, so an item
     * built that way has no type set by this class.
     */
    public static final int TYPE_PRODUCT = 0;
    public static final int TYPE_BRAND = 1;

    /**
     * 创建产品型条目
     */
    public RightItemEntity(int id, int categoryId, String name) {
        // The categoryId argument is stored as mBrandId, and mImgUri stays null for product items.
        this.mId = id;
        this.mBrandId = categoryId;
        this.mName = name;
        setItemType(TYPE_PRODUCT);
    }

    /**
     * 创建品牌型条目
     * @param id      品牌ID
     * @param name    品牌名称
     * @param imgUri 品牌图片
     */
    public RightItemEntity(int id, String name, Uri imgUri) {
        // Brand items leave mBrandId at 0 and are marked TYPE_BRAND.
        this.mId = id;
        this.mName = name;
        this.mImgUri = imgUri;
        setItemType(TYPE_BRAND);
    }
}
