/*
 * Holds one illustration content record, with its list of DiagramEntity items, and lets Android
 * pass it between components through a Parcel. Lombok generates the accessors, equals/hashCode and
 * both public constructors. writeToParcel writes the fields in a fixed order, and the protected
 * Parcel constructor reads them back in that same order. CREATOR calls that constructor, so any
 * field that is added or moved must change in both places alike.
 */
package com.qualador.official.phonechecksystem.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data @NoArgsConstructor @AllArgsConstructor public class IllustrationContentEntity implements Parcelable {

    private Integer propertyIllustrationContentCreatedBy;
    private String propertyIllustrationContentCreatedDt;
    private Integer propertyIllustrationContentId;
    private Integer propertyIllustrationContentModifiedBy;
    private String propertyIllustrationContentModifiedDt;
    private Integer propertyIllustrationContentPropertyNameId;
    private String propertyIllustrationPropertyValue;
    private Integer propertyIllustrationPropertyValueId;
    private String propertyIllustrationContentText;
    private Boolean propertyIllustrationContentValid;
    private Integer propertyIllustrationId;
    private List<DiagramEntity> propertyIllustrationDiagramList;

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Boxed Integer and Boolean fields go through writeValue, which records a type tag, so a null
     * survives the round trip; the String fields use writeString, which also carries null.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.propertyIllustrationContentCreatedBy);
        dest.writeString(this.propertyIllustrationContentCreatedDt);
        dest.writeValue(this.propertyIllustrationContentId);
        dest.writeValue(this.propertyIllustrationContentModifiedBy);
        dest.writeString(this.propertyIllustrationContentModifiedDt);
        dest.writeValue(this.propertyIllustrationContentPropertyNameId);
        dest.writeString(this.propertyIllustrationPropertyValue);
        dest.writeValue(this.propertyIllustrationPropertyValueId);
        dest.writeString(this.propertyIllustrationContentText);
        dest.writeValue(this.propertyIllustrationContentValid);
        dest.writeValue(this.propertyIllustrationId);
        // writeTypedList needs DiagramEntity to be Parcelable; a null list is written as a marker
        // and comes back as null.
        dest.writeTypedList(this.propertyIllustrationDiagramList);
    }

    /**
     * Each read must match the write order above; a mismatch shifts every later field and makes
     * the casts fail or take the wrong values.
     */
    protected IllustrationContentEntity(Parcel in) {
        this.propertyIllustrationContentCreatedBy = (Integer) in.readValue(Integer.class.getClassLoader());
        this.propertyIllustrationContentCreatedDt = in.readString();
        this.propertyIllustrationContentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.propertyIllustrationContentModifiedBy = (Integer) in.readValue(Integer.class.getClassLoader());
        this.propertyIllustrationContentModifiedDt = in.readString();
        this.propertyIllustrationContentPropertyNameId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.propertyIllustrationPropertyValue = in.readString();
        this.propertyIllustrationPropertyValueId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.propertyIllustrationContentText = in.readString();
        this.propertyIllustrationContentValid = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.propertyIllustrationId = (Integer) in.readValue(Integer.class.getClassLoader());
        // Rebuilds each diagram with DiagramEntity.CREATOR and returns null if a null list was
        // written.
        this.propertyIllustrationDiagramList = in.createTypedArrayList(DiagramEntity.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field to unparcel the class; newArray only allocates an
     * empty array of the given size.
     */
    public static final Creator<IllustrationContentEntity> CREATOR = new Creator<IllustrationContentEntity>() {
        @Override public IllustrationContentEntity createFromParcel(Parcel source) {
            return new IllustrationContentEntity(source);
        }

        @Override public IllustrationContentEntity[] newArray(int size) {
            return new IllustrationContentEntity[size];
        }
    };
}
