/*
 * Lombok bean for one cancel reason. Parceling flattens it to id, reason and a selection byte, and
 * CREATOR rebuilds it from the same sequence.
 */
package qualador.aihuishouapp.recycle.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A reason the user can give when cancelling an order. Parcelable because the list travels to
 * the cancel screen in its intent.
 */
@Data
@NoArgsConstructor
public class CancelReasonEntity implements Parcelable {
    int id;
    String reason;
    /**
     * Device-side choice in the reason list.
     */
    Boolean select = false;

    public static final Parcelable.Creator<CancelReasonEntity> CREATOR = new Parcelable.Creator<CancelReasonEntity>() {
        @Override
        public CancelReasonEntity createFromParcel(Parcel in) {
            return new CancelReasonEntity(in);
        }

        @Override
        public CancelReasonEntity[] newArray(int size) {
            return new CancelReasonEntity[size];
        }
    };

    /**
     * Reads id, reason and the selection byte in the order writeToParcel writes them. Any nonzero
     * byte becomes true, so select is never null after unparceling.
     */
    protected CancelReasonEntity(Parcel in) {
        this.id = in.readInt();
        this.reason = in.readString();
        this.select = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.reason);
        // A null select is written as 0, so it comes back as false rather than null.
        dest.writeByte((byte) (Boolean.TRUE.equals(this.select) ? 1 : 0));
    }
}
