/*
 * Models one row of a multi-type list. The constructor that is called fixes the item type to one
 * of the three constants and sets only the fields that type uses. Fields a constructor skips stay
 * 0 or null, and the setters change the data but never the item type.
 */
package qualador.aihuishouapp.recycle.homeModule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BrandRightItem extends MultiItemEntity {
    public static final int TYPE_PRODUCT = 0;
    public static final int TYPE_BRAND = 1;
    public static final int TYPE_PRODUCT_TOP_THREE = 2;
    private int mId;
    private int mBrandId;
    private String mName;
    private String mImgUrl;

    public BrandRightItem(int id, int brandId, String name) {
        this.mId = id;
        this.mBrandId = brandId;
        this.mName = name;
        setItemType(TYPE_PRODUCT);
    }

    public BrandRightItem(int id, int brandId, String name, String imgUrl) {
        this.mId = id;
        this.mBrandId = brandId;
        this.mName = name;
        this.mImgUrl = imgUrl;
        setItemType(TYPE_PRODUCT_TOP_THREE);
    }

    /**
     * For the brand type the arguments go into the shared fields: type into mId, title into mName
     * and name into mImgUrl, while mBrandId stays 0.
     */
    public BrandRightItem(int type, String title, String name) {
        this.mId = type;
        this.mName = title;
        this.mImgUrl = name;
        setItemType(TYPE_BRAND);
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public int getBrandId() {
        return mBrandId;
    }

    public void setBrandId(int brandId) {
        this.mBrandId = brandId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.mImgUrl = imgUrl;
    }
}
