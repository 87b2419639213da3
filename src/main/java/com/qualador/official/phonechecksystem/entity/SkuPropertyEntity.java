/*
 * Describes one SKU property, including its display settings and ordering, together with the list
 * of its possible values, and carries it through an Android Parcel. writeToParcel and the Parcel
 * constructor must agree field by field on both order and method pair: writeValue with readValue,
 * writeString with readString, and writeTypedList with createTypedArrayList. The nested
 * SkuPropertyDetailEntity values are rebuilt through their own CREATOR.
 */
package com.qualador.official.phonechecksystem.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class SkuPropertyEntity implements Parcelable{

    private Boolean active;
    private String alias;
    private Integer category;
    private String displayIcon;
    private Integer flags;
    private Integer hide;
    private Integer id;
    private Boolean isSkuProperty;
    private Integer lineCount;
    private String name;
    private Integer order;
    private Integer showType;
    private Integer type;
    private List<SkuPropertyDetailEntity> pricePropertyValues;

    public SkuPropertyEntity() {
    }

    /**
     * Any mismatch in order with writeToParcel makes every later read take another field's data.
     */
    protected SkuPropertyEntity(Parcel in) {
        active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        alias = in.readString();
        category = (Integer) in.readValue(Integer.class.getClassLoader());
        displayIcon = in.readString();
        flags = (Integer) in.readValue(Integer.class.getClassLoader());
        hide = (Integer) in.readValue(Integer.class.getClassLoader());
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        isSkuProperty = (Boolean) in.readValue(Boolean.class.getClassLoader());
        lineCount = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        order = (Integer) in.readValue(Integer.class.getClassLoader());
        showType = (Integer) in.readValue(Integer.class.getClassLoader());
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        // Builds a new ArrayList by calling SkuPropertyDetailEntity.CREATOR once for each element.
        // A list written as null comes back as null rather than empty.
        pricePropertyValues = in.createTypedArrayList(SkuPropertyDetailEntity.CREATOR);
    }

    public static final Creator<SkuPropertyEntity> CREATOR = new Creator<SkuPropertyEntity>() {
        @Override
        public SkuPropertyEntity createFromParcel(Parcel in) {
            return new SkuPropertyEntity(in);
        }

        @Override
        public SkuPropertyEntity[] newArray(int size) {
            return new SkuPropertyEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(active);
        dest.writeString(alias);
        dest.writeValue(category);
        dest.writeString(displayIcon);
        // The parameter named flags hides this field, so this.flags is needed to write the field
        // instead of the write flags.
        dest.writeValue(this.flags);
        dest.writeValue(hide);
        dest.writeValue(id);
        dest.writeValue(isSkuProperty);
        dest.writeValue(lineCount);
        dest.writeString(name);
        dest.writeValue(order);
        dest.writeValue(showType);
        dest.writeValue(type);
        dest.writeTypedList(pricePropertyValues);
    }
}
