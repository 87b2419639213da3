/*
 * Carries one property illustration diagram record and makes it Parcelable so Android can pass it
 * between components. writeToParcel writes the seven fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Lombok supplies
 * accessors, toString and the no-arg and all-args constructors.
 */
package com.qualador.official.phonechecksystem.entity;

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
public class DiagramEntity implements Parcelable {

    private Integer propertyIllustrationContentId;
    private Integer propertyIllustrationDiagramCreatedBy;
    private String propertyIllustrationDiagramCreatedDt;
    private String propertyIllustrationDiagramFile;
    private Integer propertyIllustrationDiagramId;
    private Boolean propertyIllustrationDiagramValid;
    private Integer propertyIllustrationId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed fields go through writeValue so null values survive the round trip, and each read
        // must use the matching method.
        dest.writeValue(this.propertyIllustrationContentId);
        dest.writeValue(this.propertyIllustrationDiagramCreatedBy);
        dest.writeString(this.propertyIllustrationDiagramCreatedDt);
        dest.writeString(this.propertyIllustrationDiagramFile);
        dest.writeValue(this.propertyIllustrationDiagramId);
        dest.writeValue(this.propertyIllustrationDiagramValid);
        dest.writeValue(this.propertyIllustrationId);
    }

    /**
     * Reads must follow writeToParcel's sequence exactly, because swapping two reads would put
     * values in the wrong fields or fail the casts.
     */
    protected DiagramEntity(Parcel in) {
        this.propertyIllustrationContentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.propertyIllustrationDiagramCreatedBy = (Integer) in.readValue(Integer.class.getClassLoader());
        this.propertyIllustrationDiagramCreatedDt = in.readString();
        this.propertyIllustrationDiagramFile = in.readString();
        this.propertyIllustrationDiagramId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.propertyIllustrationDiagramValid = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.propertyIllustrationId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<DiagramEntity> CREATOR = new Creator<DiagramEntity>() {
        @Override
        public DiagramEntity createFromParcel(Parcel source) {
            return new DiagramEntity(source);
        }

        @Override
        public DiagramEntity[] newArray(int size) {
            return new DiagramEntity[size];
        }
    };
}
