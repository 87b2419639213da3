/*
 * Collects the data for submitting an order through setters, then flattens selected parts into a
 * key-value map with getBody. Callers set whatever applies to the chosen pickup method and call
 * getBody last. The map is built fresh from the current field values on each call, so replacing a
 * field afterwards does not change a map already returned. Which keys appear depends on which
 * fields are set, and a few primitive fields are sent on every call.
 */
package qualador.aihuishouapp.recycle.homeModule.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 提交订单bean
 */
public class SubmitInfoBody implements Serializable {

    /**
     * getBody uses literal key strings equal to these field names. Renaming a field does not
     * rename its key, so the two must be changed together.
     */
    String promotionCode;//促销代码
    String contact;//联系人
    String mobile;//联系电话
    /**
     * Boxed Integer and Long fields stay null until set, which is how getBody knows to leave their
     * keys out. A primitive int could not tell unset from 0.
     */
    Integer paymentType;//付款方式
    Integer pickUpType;//取货方式（上门取件：1，到仓库自送：2）
    List<String> inquiryKeys;//报价key
    Integer cityId;//城市ID
    Long pickUpDate;//上门取件时间
    String address;//上门地址
    Integer shopId;//门店Id
    /**
     * products is held for callers, but getBody never puts it in the map, so setting it does not
     * send it.
     */
    List<ProductInfoBean> products;//产品列表
    String smsCaptcha;//短信验证码
    List<String> passwords;//手机设备密码
    String productSource;//产品类别
    List<InquiryOrderItem> inquiries;//一组报价Key
    /**
     * promotionAmount and the two support lists are kept here for the caller only; getBody does
     * not send them.
     */
    Integer promotionAmount;//优惠金额
    List<Integer> supportPickUpTypes;//支持的取货方式
    List<Integer> supportPaymentTypes;//支持的付款方式
    /**
     * These flags, with isFromPhoneCheck and isFromSearch, default to false and are not read by
     * getBody. isDispatcherConditional is sent only under the rule at the end of getBody.
     */
    boolean isRecycleCart;//是否购物车回收默认false
    boolean isSupportCoopExpress;//是否进入快递合作方流程默认false
    boolean isSupportCustomExpress;//是否支持自选快递，默认false
    boolean isDigital;//无货品回收、裸机回收
    ExpressInfoBean expressInfo;//快递信息
    /**
     * customerExpress is a primitive, so it is always sent, as false when never set.
     */
    boolean customerExpress;//是否客户自寄
    Integer expressType;
    ExpressCabinetSubmitInfo expressCabinetAddress;
    String shopReservationStartTime;//门店预约开始时间
    String shopReservationEndTime;//门店预约结束时间
    /**
     * Both coordinates default to 0.0 and are always sent, so a caller without a location sends
     * 0.0 rather than leaving the keys out.
     */
    double onDoorLongitude;//用户实际经度
    double onDoorLatitude;//用户实际纬度
    boolean isDispatcherConditional;//上门是否需要检测
    boolean isFromPhoneCheck;//是否是验机的设备进来
    boolean isFromSearch;

    public ExpressCabinetSubmitInfo getExpressCabinetAddress() {
        return expressCabinetAddress;
    }

    public void setExpressCabinetAddress(ExpressCabinetSubmitInfo expressCabinetAddress) {
        this.expressCabinetAddress = expressCabinetAddress;
    }

    public Integer getExpressType() {
        return expressType;
    }

    public void setExpressType(Integer expressType) {
        this.expressType = expressType;
    }

    public boolean isDispatcherConditional() {
        return isDispatcherConditional;
    }

    public void setDispatcherConditional(boolean dispatcherConditional) {
        isDispatcherConditional = dispatcherConditional;
    }

    public double getOnDoorLongitude() {
        return onDoorLongitude;
    }

    public void setOnDoorLongitude(double onDoorLongitude) {
        this.onDoorLongitude = onDoorLongitude;
    }

    public double getOnDoorLatitude() {
        return onDoorLatitude;
    }

    public void setOnDoorLatitude(double onDoorLatitude) {
        this.onDoorLatitude = onDoorLatitude;
    }

    public boolean isFromPhoneCheck() {
        return isFromPhoneCheck;
    }

    public void setFromPhoneCheck(boolean fromPhoneCheck) {
        isFromPhoneCheck = fromPhoneCheck;
    }

    public boolean isFromSearch() {
        return isFromSearch;
    }

    public void setFromSearch(boolean fromSearch) {
        isFromSearch = fromSearch;
    }

    public List<ProductInfoBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductInfoBean> products) {
        this.products = products;
    }

    public String getSmsCaptcha() {
        return smsCaptcha;
    }

    public void setSmsCaptcha(String smsCaptcha) {
        this.smsCaptcha = smsCaptcha;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public Integer getPickUpType() {
        return pickUpType;
    }

    public void setPickUpType(Integer pickUpType) {
        this.pickUpType = pickUpType;
    }

    public List<String> getInquiryKeys() {
        return inquiryKeys;
    }

    public void setInquiryKeys(List<String> inquiryKeys) {
        this.inquiryKeys = inquiryKeys;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public Long getPickUpDate() {
        return pickUpDate;
    }

    public void setPickUpDate(Long pickUpDate) {
        this.pickUpDate = pickUpDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public String getShopReservationStartTime() {
        return shopReservationStartTime;
    }

    public void setShopReservationStartTime(String shopReservationStartTime) {
        this.shopReservationStartTime = shopReservationStartTime;
    }

    public String getShopReservationEndTime() {
        return shopReservationEndTime;
    }

    public void setShopReservationEndTime(String shopReservationEndTime) {
        this.shopReservationEndTime = shopReservationEndTime;
    }

    public List<String> getPasswords() {
        return passwords;
    }

    public void setPasswords(List<String> passwords) {
        this.passwords = passwords;
    }

    public String getProductSource() {
        return productSource;
    }

    public void setProductSource(String productSource) {
        this.productSource = productSource;
    }

    public List<InquiryOrderItem> getInquiries() {
        return inquiries;
    }

    public void setInquiries(List<InquiryOrderItem> inquiries) {
        this.inquiries = inquiries;
    }

    public void setCustomerExpress(boolean customerExpress) {
        this.customerExpress = customerExpress;
    }

    public boolean isCustomerExpress() {
        return customerExpress;
    }

    public Integer getPromotionAmount() {
        return promotionAmount;
    }

    public void setPromotionAmount(Integer promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public List<Integer> getSupportPickUpTypes() {
        return supportPickUpTypes;
    }

    public void setSupportPickUpTypes(List<Integer> supportPickUpTypes) {
        this.supportPickUpTypes = supportPickUpTypes;
    }

    public List<Integer> getSupportPaymentTypes() {
        return supportPaymentTypes;
    }

    public void setSupportPaymentTypes(List<Integer> supportPaymentTypes) {
        this.supportPaymentTypes = supportPaymentTypes;
    }

    public boolean isRecycleCart() {
        return isRecycleCart;
    }

    public void setRecycleCart(boolean recycleCart) {
        isRecycleCart = recycleCart;
    }

    public boolean isSupportCoopExpress() {
        return isSupportCoopExpress;
    }

    public void setSupportCoopExpress(boolean supportCoopExpress) {
        isSupportCoopExpress = supportCoopExpress;
    }

    public boolean isSupportCustomExpress() {
        return isSupportCustomExpress;
    }

    public void setSupportCustomExpress(boolean supportCustomExpress) {
        isSupportCustomExpress = supportCustomExpress;
    }

    public boolean isDigital() {
        return isDigital;
    }

    public void setDigital(boolean digital) {
        isDigital = digital;
    }

    public ExpressInfoBean getExpressInfo() {
        return expressInfo;
    }

    public void setExpressInfo(ExpressInfoBean expressInfo) {
        this.expressInfo = expressInfo;
    }

    /**
     * Builds a new map keyed by field names and adds each nullable field only when it is non-null.
     * For example, with only contact, mobile and pickUpType 2 set, the map holds six entries:
     * contact, mobile, pickUpType, customerExpress false, onDoorLongitude 0.0 and onDoorLatitude
     * 0.0. Lists and nested objects go in by reference, so changing a list's contents after the
     * call changes what the map holds.
     */
    public HashMap<String, Object> getBody() {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (promotionCode != null) {
            hashMap.put("promotionCode", promotionCode);
        }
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
        // The list is added even when it is empty; only null leaves the key out.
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
        if (passwords != null) {
            hashMap.put("passwords", passwords);
        }
        if (smsCaptcha != null) {
            hashMap.put("smsCaptcha", smsCaptcha);
        }
        if (productSource != null) {
            hashMap.put("productSource", productSource);
        }
        // InquiryOrderItem objects are added as objects rather than spread into the map's own
        // keys.
        if (inquiries != null) {
            hashMap.put("inquiries", inquiries);
        }
        if (expressType != null) {
            hashMap.put("expressType", expressType);
        }
        // Added without a check, because a boolean cannot be null.
        hashMap.put("customerExpress", customerExpress);
        if (expressInfo != null) {
            hashMap.put("expressInfo", expressInfo);
        }
        if (expressCabinetAddress != null) {
            hashMap.put("expressCabinetAddress", expressCabinetAddress);
        }
        // The reservation times use isEmpty instead of a null check, so an empty string is left
        // out as well as null.
        if (!TextUtils.isEmpty(shopReservationStartTime)) {
            hashMap.put("shopReservationStartTime", shopReservationStartTime);
        }
        if (!TextUtils.isEmpty(shopReservationEndTime)) {
            hashMap.put("shopReservationEndTime", shopReservationEndTime);
        }
        hashMap.put("onDoorLongitude", onDoorLongitude);
        hashMap.put("onDoorLatitude", onDoorLatitude);
        // The null check runs first, so the Integer is never unboxed when null. When pickUpType is
        // 1, which the field comment marks as door pickup, the flag is sent even if false; for 2
        // or null it is omitted. For example, pickUpType 1 with the flag unset adds
        // isDispatcherConditional false.
        if (this.pickUpType != null && this.pickUpType == 1) {
            hashMap.put("isDispatcherConditional", this.isDispatcherConditional);
        }
        return hashMap;
    }
}
