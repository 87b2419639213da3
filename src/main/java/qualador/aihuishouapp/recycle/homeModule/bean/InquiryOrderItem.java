/*
 * Groups one quote key with a coupon code and an activity code. SubmitInfoBody keeps a list of
 * these and places that list unchanged in its map under the inquiries key.
 */
package qualador.aihuishouapp.recycle.homeModule.bean;

import java.io.Serializable;

public class InquiryOrderItem implements Serializable {
    String inquiryKey;//报价key
    String couponsCode;//优惠券code
    String activityCode;//活动Code

    /**
     * Any of the three values may be passed as null; nothing here checks them.
     */
    public InquiryOrderItem(String inquiryKey, String couponsCode, String activityCode) {
        this.inquiryKey = inquiryKey;
        this.couponsCode = couponsCode;
        this.activityCode = activityCode;
    }

    public String getInquiryKey() {
        return inquiryKey;
    }

    public void setInquiryKey(String inquiryKey) {
        this.inquiryKey = inquiryKey;
    }

    public String getCouponsCode() {
        return couponsCode;
    }

    public void setCouponsCode(String couponsCode) {
        this.couponsCode = couponsCode;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }
}
