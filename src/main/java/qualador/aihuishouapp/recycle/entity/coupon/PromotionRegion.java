/*
 * Parcelable record of a promotion amount, activity code, name and description, and the inquiry
 * key it belongs to. The parcel constructor and writeToParcel must keep the same order, the int
 * amount first and then the four strings. CREATOR rebuilds instances and arrays from a Parcel.
 */
package qualador.aihuishouapp.recycle.entity.coupon;

import android.os.Parcel;
import android.os.Parcelable;

public class PromotionRegion implements Parcelable {
    public int amount;
    public String activityCode;
    public String activityName;
    public String activityDescription;
    public String inquiryKey;

    /**
     * Needed because the only other constructor reads a Parcel; fields start as zero and null.
     */
    public PromotionRegion() {
    }

    protected PromotionRegion(Parcel in) {
        amount = in.readInt();
        activityCode = in.readString();
        activityName = in.readString();
        activityDescription = in.readString();
        inquiryKey = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(amount);
        dest.writeString(activityCode);
        dest.writeString(activityName);
        dest.writeString(activityDescription);
        dest.writeString(inquiryKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PromotionRegion> CREATOR = new Creator<PromotionRegion>() {
        @Override
        public PromotionRegion createFromParcel(Parcel in) {
            return new PromotionRegion(in);
        }

        @Override
        public PromotionRegion[] newArray(int size) {
            return new PromotionRegion[size];
        }
    };
}
