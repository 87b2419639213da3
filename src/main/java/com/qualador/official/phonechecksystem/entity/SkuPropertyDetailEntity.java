/*
 * Holds one selectable value of a SKU property, with its optional illustration content, and
 * carries it between Android components through a Parcel. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, and CREATOR is how the platform reaches that
 * constructor. Lombok supplies accessors, equals and hashCode, plus an all-fields constructor
 * whose parameters follow the field declaration order.
 */
package com.qualador.official.phonechecksystem.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class SkuPropertyDetailEntity implements Parcelable {

    private Boolean active;
    private Integer id;
    private Boolean isPreferred;
    private Boolean isSkuProperty;
    private Integer order;
    private Integer propertyName;
    private String value;
    private IllustrationContentEntity illustrationContent;

    public SkuPropertyDetailEntity() {
    }

    /**
     * Reads by position, so adding, removing or reordering a field means changing this constructor
     * and writeToParcel together. readValue restores a null boxed field as null.
     */
    protected SkuPropertyDetailEntity(Parcel in) {
        active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        isPreferred = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isSkuProperty = (Boolean) in.readValue(Boolean.class.getClassLoader());
        order = (Integer) in.readValue(Integer.class.getClassLoader());
        propertyName = (Integer) in.readValue(Integer.class.getClassLoader());
        value = in.readString();
        illustrationContent = in.readParcelable(IllustrationContentEntity.class.getClassLoader());
    }

    public static final Creator<SkuPropertyDetailEntity> CREATOR = new Creator<SkuPropertyDetailEntity>() {
        @Override
        public SkuPropertyDetailEntity createFromParcel(Parcel in) {
            return new SkuPropertyDetailEntity(in);
        }

        @Override
        public SkuPropertyDetailEntity[] newArray(int size) {
            return new SkuPropertyDetailEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(active);
        dest.writeValue(id);
        dest.writeValue(isPreferred);
        dest.writeValue(isSkuProperty);
        dest.writeValue(order);
        dest.writeValue(propertyName);
        dest.writeString(value);
        // Passes the caller's flags on, so the nested illustration content is written under the
        // same write flags. A null one is read back as null.
        dest.writeParcelable(illustrationContent, flags);
    }
}
