/*
 * Carries four booking fields across Android components as a Parcelable. writeToParcel writes the
 * three strings and then the int. CREATOR rebuilds an instance through the protected Parcel
 * constructor, which reads them back in that same order. Lombok supplies the accessors and the
 * other two constructors.
 */
package qualador.aihuishouapp.recycle.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ExpressInfo implements Parcelable {
    public static final Parcelable.Creator<ExpressInfo> CREATOR = new Parcelable.Creator<ExpressInfo>(){
        @Override
        public ExpressInfo createFromParcel(Parcel in) {
            return new ExpressInfo(in);
        }
        @Override
        public ExpressInfo[] newArray(int size) {
            return new ExpressInfo[size];
        }
    };

    String expressRegionId;
    String expressPickupDate;
    String expressAddress;
    int expressCoopId;

    /**
     * Reads must mirror the order in writeToParcel field for field, or values shift into the wrong
     * fields.
     */
    protected ExpressInfo(Parcel in) {
        this.expressRegionId = in.readString();
        this.expressPickupDate = in.readString();
        this.expressAddress = in.readString();
        this.expressCoopId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.expressRegionId);
        dest.writeString(this.expressPickupDate);
        dest.writeString(this.expressAddress);
        dest.writeInt(this.expressCoopId);
    }
}
