/*
 * Holds the traded items and the hand-in choices of one transaction. getBody() turns the hand-in
 * part into a request map, and the object flattens itself into a parcel. onRecoverExit() clears
 * only the hand-in fields, so the traded fields survive a return to the recycle-type page.
 * writeToParcel and the Parcel constructor must list every field in the same order with matching
 * calls. A new field must be added to both, to onRecoverExit if it is a hand-in choice, and to
 * getBody if it is sent.
 */
package qualador.aihuishouapp.recycle.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.qualador.officiallibrary.entity.ProductEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import qualador.aihuishouapp.recycle.entity.coupon.InquiryOrderItem;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One recycle transaction, shared by the quote page, the recycle-type page and the success page
 * through the transaction component. The quote page (or the cart and search launches) fills what
 * is traded; the recycle-type page fills how it is handed in and submits getBody(). Parcelable so
 * it survives the activity being recreated.
 */
@Data
@NoArgsConstructor
public class TransactionEntity implements Parcelable {
    /**
     * What is traded.
     */
    List<String> inquiryKeys;
    /**
     * Parceled with ProductEntity.CREATOR, so the list holds only ProductEntity items.
     */
    List<ProductEntity> products;
    /**
     * The flags are Boolean objects, parceled with writeValue, so null survives the round trip.
     */
    Boolean isDigital;
    Boolean isAppliance;
    Boolean fromPhoneCheck;
    Boolean isRecycleCart;
    Boolean isSupportCustomExpress;
    Boolean isSupportCoopExpress;
    /**
     * Parceled through writeIntegerList, so null and empty stay distinct.
     */
    List<Integer> supportPickUpTypes;
    List<Integer> supportPaymentTypes;
    /**
     * Sum of the region promotions of the inquiries, in yuan.
     */
    int regionPromotionAmount;

    /**
     * How it is handed in, filled on the recycle-type page.
     */
    Integer pickUpType;
    Integer paymentType;
    Integer cityId;
    String contact;
    /**
     * Sent as mobile only when it is non-null.
     */
    String mobile;
    /**
     * SMS captcha typed by a user who is not logged in.
     */
    String dmsCaptcha;
    String address;
    /**
     * A Long, so an unpicked date stays null and is left out of the body.
     */
    Long pickUpDate;
    Integer shopId;
    /**
     * The shop times are sent only when they are non-empty.
     */
    String shopStartTime;
    String shopEndTime;
    String productSource;
    /**
     * Parceled with InquiryOrderItem.CREATOR.
     */
    List<InquiryOrderItem> inquiries;
    ExpressInfo expressInfo;
    /**
     * Unlike most fields, this is always sent, as false when it is unset.
     */
    boolean customerExpress;
    /**
     * The coordinates are always sent and are 0 when the address was not located.
     */
    double onDoorLongitude;
    double onDoorLatitude;
    /**
     * The door-to-door address was located, so the dispatcher can check it.
     */
    boolean dispatcherConditional;

    /**
     * Leaving the recycle-type page drops what was filled there, so coming back starts from the
     * traded items only.
     */
    public void onRecoverExit() {
        // Every hand-in field returns to its declared default. inquiryKeys, products, the flags,
        // the support lists and regionPromotionAmount are kept.
        pickUpType = null;
        paymentType = null;
        cityId = null;
        contact = null;
        mobile = null;
        dmsCaptcha = null;
        address = null;
        pickUpDate = null;
        shopId = null;
        shopStartTime = null;
        shopEndTime = null;
        productSource = null;
        inquiries = null;
        expressInfo = null;
        // The primitives go back to false and 0, the same as a newly built object.
        customerExpress = false;
        onDoorLongitude = 0;
        onDoorLatitude = 0;
        dispatcherConditional = false;
    }

    /**
     * The order/submit request, keyed like SubmitInfoBody.getBody(): unset values are left out,
     * the traded products and the support flags are not sent.
     */
    public HashMap<String, Object> getBody() {
        // A fresh map on each call, so a caller can add keys without changing the entity.
        HashMap<String, Object> hashMap = new HashMap<>();
        if (contact != null) {
            hashMap.put("contact", contact);
        }
        if (mobile != null) {
            hashMap.put("mobile", mobile);
        }
        if (paymentType != null) {
            hashMap.put("paymentType", paymentType);
        }
        if (pickUpType != null) {
            hashMap.put("pickUpType", pickUpType);
        }
        // inquiryKeys is the only traded field that is sent.
        if (inquiryKeys != null) {
            hashMap.put("inquiryKeys", inquiryKeys);
        }
        if (cityId != null) {
            hashMap.put("cityId", cityId);
        }
        if (pickUpDate != null) {
            hashMap.put("pickUpDate", pickUpDate);
        }
        if (address != null) {
            hashMap.put("address", address);
        }
        if (shopId != null) {
            hashMap.put("shopId", shopId);
        }
        // The field dmsCaptcha goes out under the key smsCaptcha.
        if (dmsCaptcha != null) {
            hashMap.put("smsCaptcha", dmsCaptcha);
        }
        if (productSource != null) {
            hashMap.put("productSource", productSource);
        }
        if (inquiries != null) {
            hashMap.put("inquiries", inquiries);
        }
        // Always present, even when false.
        hashMap.put("customerExpress", customerExpress);
        if (expressInfo != null) {
            hashMap.put("expressInfo", expressInfo);
        }
        // isEmpty skips both null and empty shop times. The other strings are sent even when
        // empty, as long as they are not null.
        if (!TextUtils.isEmpty(shopStartTime)) {
            hashMap.put("shopReservationStartTime", shopStartTime);
        }
        if (!TextUtils.isEmpty(shopEndTime)) {
            hashMap.put("shopReservationEndTime", shopEndTime);
        }
        // Always sent: a door address that was not located goes out as 0.0, 0.0.
        hashMap.put("onDoorLongitude", onDoorLongitude);
        hashMap.put("onDoorLatitude", onDoorLatitude);
        // The null check must come first, because unboxing a null Integer throws. For example,
        // pickUpType 2 leaves out isDispatcherConditional even when the flag is true, and
        // pickUpType 1 sends it as true or false.
        if (pickUpType != null && pickUpType == 1) {
            hashMap.put("isDispatcherConditional", dispatcherConditional);
        }
        return hashMap;
    }

    public static final Parcelable.Creator<TransactionEntity> CREATOR = new Parcelable.Creator<TransactionEntity>() {
        @Override
        public TransactionEntity createFromParcel(Parcel in) {
            return new TransactionEntity(in);
        }

        @Override
        public TransactionEntity[] newArray(int size) {
            return new TransactionEntity[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes.
     */
    protected TransactionEntity(Parcel in) {
        // readValue needs a class loader, so the entity's own loader is reused for every boxed
        // value.
        ClassLoader loader = getClass().getClassLoader();
        // If writeStringList wrote null, createStringArrayList gives null back.
        this.inquiryKeys = in.createStringArrayList();
        this.products = in.createTypedArrayList(ProductEntity.CREATOR);
        // readValue returns exactly what writeValue stored, so a null Boolean comes back null, not
        // false.
        this.isDigital = (Boolean) in.readValue(loader);
        this.isAppliance = (Boolean) in.readValue(loader);
        this.fromPhoneCheck = (Boolean) in.readValue(loader);
        this.isRecycleCart = (Boolean) in.readValue(loader);
        this.isSupportCustomExpress = (Boolean) in.readValue(loader);
        this.isSupportCoopExpress = (Boolean) in.readValue(loader);
        // The presence flag written first decides between null and a list.
        this.supportPickUpTypes = readIntegerList(in, loader);
        this.supportPaymentTypes = readIntegerList(in, loader);
        // A plain int, so it is read without a loader and never comes back null.
        this.regionPromotionAmount = in.readInt();
        this.pickUpType = (Integer) in.readValue(loader);
        this.paymentType = (Integer) in.readValue(loader);
        this.cityId = (Integer) in.readValue(loader);
        // readString gives null back for a null that was written.
        this.contact = in.readString();
        this.mobile = in.readString();
        this.dmsCaptcha = in.readString();
        this.address = in.readString();
        this.pickUpDate = (Long) in.readValue(loader);
        this.shopId = (Integer) in.readValue(loader);
        this.shopStartTime = in.readString();
        this.shopEndTime = in.readString();
        this.productSource = in.readString();
        this.inquiries = in.createTypedArrayList(InquiryOrderItem.CREATOR);
        // readParcelable needs ExpressInfo's loader to find its creator; a null written comes back
        // null.
        this.expressInfo = in.readParcelable(ExpressInfo.class.getClassLoader());
        // A byte of 1 or 0 stands for the boolean.
        this.customerExpress = in.readByte() != 0;
        this.onDoorLongitude = in.readDouble();
        this.onDoorLatitude = in.readDouble();
        this.dispatcherConditional = in.readByte() != 0;
    }

    /**
     * Reads the flag that writeIntegerList writes. A 0 means the list was null, so null is
     * returned; otherwise the elements go into a new ArrayList. For example, [1, 2] is written as
     * 1 followed by the list and read back as [1, 2]. An empty list is written as 1 followed by no
     * elements and comes back empty, not null.
     */
    private static List<Integer> readIntegerList(Parcel in, ClassLoader loader) {
        if (in.readInt() == 0) {
            return null;
        }
        List<Integer> list = new ArrayList<>();
        // readList appends to the list it is given, which is why a new one is created first.
        in.readList(list, loader);
        return list;
    }

    /**
     * The int flag comes before the list so the reader can tell null from empty without reading
     * further.
     */
    private static void writeIntegerList(Parcel dest, List<Integer> list) {
        dest.writeInt(list == null ? 0 : 1);
        if (list != null) {
            dest.writeList(list);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads: traded fields first, then hand-in fields.
        dest.writeStringList(this.inquiryKeys);
        dest.writeTypedList(this.products);
        // writeValue tags each value with its type, so null and boxed values survive.
        dest.writeValue(this.isDigital);
        dest.writeValue(this.isAppliance);
        dest.writeValue(this.fromPhoneCheck);
        dest.writeValue(this.isRecycleCart);
        dest.writeValue(this.isSupportCustomExpress);
        dest.writeValue(this.isSupportCoopExpress);
        // A null support list is written as the flag 0 alone.
        writeIntegerList(dest, this.supportPickUpTypes);
        writeIntegerList(dest, this.supportPaymentTypes);
        dest.writeInt(this.regionPromotionAmount);
        dest.writeValue(this.pickUpType);
        dest.writeValue(this.paymentType);
        dest.writeValue(this.cityId);
        dest.writeString(this.contact);
        dest.writeString(this.mobile);
        dest.writeString(this.dmsCaptcha);
        dest.writeString(this.address);
        dest.writeValue(this.pickUpDate);
        dest.writeValue(this.shopId);
        dest.writeString(this.shopStartTime);
        dest.writeString(this.shopEndTime);
        dest.writeString(this.productSource);
        dest.writeTypedList(this.inquiries);
        // Passes the caller's flags on to ExpressInfo.
        dest.writeParcelable(this.expressInfo, flags);
        // Booleans are written as a single byte, 1 or 0.
        dest.writeByte((byte) (this.customerExpress ? 1 : 0));
        dest.writeDouble(this.onDoorLongitude);
        dest.writeDouble(this.onDoorLatitude);
        dest.writeByte((byte) (this.dispatcherConditional ? 1 : 0));
    }
}
