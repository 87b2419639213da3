/*
 * Lombok bean for one progress step. Parceling writes operation, description and time, and CREATOR
 * rebuilds the step from the same sequence.
 */
package qualador.aihuishouapp.recycle.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One step of an order's progress. Parcelable because the steps travel to the progress screen in
 * its intent.
 */
@Data
@NoArgsConstructor
public class OrderTracesBean implements Parcelable {
    String operation;
    /**
     * Further explanation of the step; may be empty.
     */
    String description;
    /**
     * Time of the step in milliseconds.
     */
    long operateDate;

    public static final Parcelable.Creator<OrderTracesBean> CREATOR = new Parcelable.Creator<OrderTracesBean>() {
        @Override
        public OrderTracesBean createFromParcel(Parcel in) {
            return new OrderTracesBean(in);
        }

        @Override
        public OrderTracesBean[] newArray(int size) {
            return new OrderTracesBean[size];
        }
    };

    /**
     * Reads in the order writeToParcel writes. Changing one side without the other misreads every
     * field after the change.
     */
    protected OrderTracesBean(Parcel in) {
        this.operation = in.readString();
        this.description = in.readString();
        this.operateDate = in.readLong();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.operation);
        // writeString accepts null, so a missing description comes back null, not empty.
        dest.writeString(this.description);
        dest.writeLong(this.operateDate);
    }
}
