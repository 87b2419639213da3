/*
 * Product data that can cross screens in two ways: Java serialization and Android's Parcel. The
 * Parcel path is a pair of mirror methods, writeToParcel and the Parcel constructor, which CREATOR
 * calls. Both must handle the same eight fields in the same order, or every field after a mismatch
 * is read from the wrong bytes. A new field therefore has to be added at the same position in
 * both.
 */
package com.qualador.officiallibrary.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A product as the catalogue, cart and order screens show it. Serializable because the home data
 * holding it is, Parcelable because product lists travel in intents.
 */
@Data
@NoArgsConstructor
public class ProductEntity implements Serializable, Parcelable {
    Integer id;
    String name;
    /**
     * Highest recycle price, in yuan.
     */
    Integer topPrice;
    String imgUrl;
    Integer categoryId;
    Integer brandId;
    /**
     * Screen-lock password the customer leaves for the product; "" when none.
     */
    String passWord;
    int totalRecycleCount;

    public ProductEntity(Integer id, String name, Integer topPrice, String imgUrl, Integer categoryId,
                         Integer brandId, String passWord, int totalRecycleCount) {
        this.id = id;
        this.name = name;
        this.topPrice = topPrice;
        this.imgUrl = imgUrl;
        this.categoryId = categoryId;
        this.brandId = brandId;
        this.passWord = passWord;
        this.totalRecycleCount = totalRecycleCount;
    }

    /**
     * Android looks up this public static field by the name CREATOR when it rebuilds a
     * ProductEntity from a Parcel; newArray only sizes an array of them.
     */
    public static final Parcelable.Creator<ProductEntity> CREATOR = new Parcelable.Creator<ProductEntity>() {
        @Override
        public ProductEntity createFromParcel(Parcel in) {
            return new ProductEntity(in);
        }

        @Override
        public ProductEntity[] newArray(int size) {
            return new ProductEntity[size];
        }
    };

    /**
     * Reads in the order writeToParcel writes.
     */
    protected ProductEntity(Parcel in) {
        // readValue pairs with writeValue and gives back a null Integer as null, which a plain
        // readInt could not express.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.topPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        this.imgUrl = in.readString();
        this.categoryId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.brandId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.passWord = in.readString();
        // The one primitive field, read with readInt to mirror the writeInt below.
        this.totalRecycleCount = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 because the object writes no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue also records the value's type, so a null boxed field survives the round trip.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeValue(this.topPrice);
        dest.writeString(this.imgUrl);
        dest.writeValue(this.categoryId);
        dest.writeValue(this.brandId);
        dest.writeString(this.passWord);
        dest.writeInt(this.totalRecycleCount);
    }
}
