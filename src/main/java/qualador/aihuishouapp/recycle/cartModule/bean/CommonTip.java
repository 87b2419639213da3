/*
 * Holds one tip string, inquiryKeyTips, read from the common-tips response data.
 */
package qualador.aihuishouapp.recycle.cartModule.bean;

public class CommonTip {
    String inquiryKeyTips;

    public String getInquiryKeyTips() {
        return inquiryKeyTips;
    }

    public void setInquiryKeyTips(String inquiryKeyTips) {
        this.inquiryKeyTips = inquiryKeyTips;
    }
}
