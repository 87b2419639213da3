/*
 * Lombok data holder for an id, a name and an integer score that can also travel in an Android
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order, and
 * the platform uses CREATOR to rebuild instances and arrays.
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
public class CommentScoreEntity implements Parcelable {
    String id;
    String name;
    int score;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of id, then name, then score must match the reads in the Parcel
        // constructor, or values land in the wrong fields.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.score);
    }

    protected CommentScoreEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.score = in.readInt();
    }

    public static final Parcelable.Creator<CommentScoreEntity> CREATOR = new Parcelable.Creator<CommentScoreEntity>() {
        @Override
        public CommentScoreEntity createFromParcel(Parcel source) {
            return new CommentScoreEntity(source);
        }

        @Override
        public CommentScoreEntity[] newArray(int size) {
            return new CommentScoreEntity[size];
        }
    };
}
