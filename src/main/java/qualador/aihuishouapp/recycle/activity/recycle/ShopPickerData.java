/*
 * Holds one shop's id, name and coordinates as an item for a pickerview wheel, which shows the
 * shop name through getPickerViewText. Equality and hashing cover all four fields, floats being
 * compared by bit pattern, so two instances built from the same values match in hash-based
 * collections.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.beans.ConstructorProperties;

public class ShopPickerData implements IPickerViewData {
    private int shopId;
    private String shopName;
    private float latitude;
    private float longitude;
    @ConstructorProperties({"id", "shopName", "latitude", "longitude"})
    public ShopPickerData(int id, String shopName, float latitude, float longitude) {
        this.shopId = id;
        this.shopName = shopName;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Leaves id 0, name null and both coordinates 0; no setters exist, so such an instance shows a
     * null label in the picker.
     */
    public ShopPickerData() {
    }

    /**
     * A subclass overriding this can refuse equality with plain instances; equals asks the other
     * object, which keeps the relation symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ShopPickerData;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShopPickerData)) {
            return false;
        }
        ShopPickerData other = (ShopPickerData) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (getShopId() != other.getShopId()) {
            return false;
        }
        String name = getShopName();
        String otherName = other.getShopName();
        // A null name equals only another null name.
        if (name == null ? otherName != null : !name.equals(otherName)) {
            return false;
        }
        // Float.compare rather than != makes NaN equal NaN and 0.0f differ from -0.0f, matching
        // floatToIntBits in hashCode.
        if (Float.compare(getLatitude(), other.getLatitude()) != 0) {
            return false;
        }
        return Float.compare(getLongitude(), other.getLongitude()) == 0;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Fields are folded in order with multiplier 59 and a null name adds 43, so hashing never
        // throws; e.g. id 1 with a null name gives 1*59+1=60, then 60*59+43=3583 before the
        // coordinates.
        result = result * 59 + getShopId();
        String name = getShopName();
        result = result * 59 + (name == null ? 43 : name.hashCode());
        result = result * 59 + Float.floatToIntBits(getLatitude());
        result = result * 59 + Float.floatToIntBits(getLongitude());
        return result;
    }

    @Override
    public String toString() {
        return "ShopPickerData(mId=" + getShopId() + ", mShopName=" + getShopName() + ", mLatitude=" + getLatitude()
                + ", mLongitude=" + getLongitude() + ")";
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    @Override
    public String getPickerViewText() {
        return shopName;
    }
}
