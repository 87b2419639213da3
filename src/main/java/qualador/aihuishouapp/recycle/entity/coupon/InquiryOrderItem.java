/*
 * Parcelable Lombok data holder pairing an inquiry key with a coupon code and an activity code,
 * with CREATOR letting Parcel rebuild single instances and arrays.
 */
package qualador.aihuishouapp.recycle.entity.coupon;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class InquiryOrderItem implements Parcelable {
    String inquiryKey;
    String couponsCode;
    String activityCode;

    /**
     * Two-field form leaves activityCode null, while Lombok's generated constructor sets all
     * three.
     */
    public InquiryOrderItem(String inquiryKey, String couponsCode) {
        this.inquiryKey = inquiryKey;
        this.couponsCode = couponsCode;
    }

    /**
     * Reads the strings in the exact order writeToParcel writes them; reordering either side would
     * shift values into the wrong fields.
     */
    protected InquiryOrderItem(Parcel in) {
        inquiryKey = in.readString();
        couponsCode = in.readString();
        activityCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(inquiryKey);
        dest.writeString(couponsCode);
        dest.writeString(activityCode);
    }

    @Override
    public int describeContents() {
        // Zero, since the contents hold no file descriptors.
        return 0;
    }

    public static final Creator<InquiryOrderItem> CREATOR = new Creator<InquiryOrderItem>() {
        @Override
        public InquiryOrderItem createFromParcel(Parcel in) {
            return new InquiryOrderItem(in);
        }

        @Override
        public InquiryOrderItem[] newArray(int size) {
            return new InquiryOrderItem[size];
        }
    };
}
