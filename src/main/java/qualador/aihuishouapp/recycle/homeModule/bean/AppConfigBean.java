/*
 * Holds a set of app settings as plain fields, with a getter and setter for each, plus a nested
 * holder for two-part tip text. Nothing is computed or checked. Every getter returns exactly what
 * was last set, so unset strings and nested tips read as null, showHomeLink reads false and
 * zhuLiMaxAmount reads 0.
 */
package qualador.aihuishouapp.recycle.homeModule.bean;

import java.io.Serializable;

public class AppConfigBean implements Serializable {
    String ofNewTips;
    String ofNewMaxSusidyTips;
    String ofNewBannerImgUrl;
    String successAffectInspectorResultTips;
    /**
     * The two tip objects share the same nested type. No code here chooses between inquiryTips and
     * inquiryTipsAfterWeek, so callers must pick the one they need.
     */
    DialogContentTips inquiryTips;
    DialogContentTips inquiryTipsAfterWeek;
    String homeOfNewShopTips;
    String safeTips;
    /**
     * Primitive fields keep Java defaults when never set: false here and 0 for zhuLiMaxAmount
     * below. An unset value therefore cannot be told apart from an explicit false or 0.
     */
    boolean showHomeLink;
    int zhuLiMaxAmount;
    String zhuLiInquiryUrl;

    public String getOfNewTips() {
        return ofNewTips;
    }

    public void setOfNewTips(String ofNewTips) {
        this.ofNewTips = ofNewTips;
    }

    public String getOfNewMaxSusidyTips() {
        return ofNewMaxSusidyTips;
    }

    public void setOfNewMaxSusidyTips(String ofNewMaxSusidyTips) {
        this.ofNewMaxSusidyTips = ofNewMaxSusidyTips;
    }

    public String getOfNewBannerImgUrl() {
        return ofNewBannerImgUrl;
    }

    public void setOfNewBannerImgUrl(String ofNewBannerImgUrl) {
        this.ofNewBannerImgUrl = ofNewBannerImgUrl;
    }

    public String getSuccessAffectInspectorResultTips() {
        return successAffectInspectorResultTips;
    }

    public void setSuccessAffectInspectorResultTips(String successAffectInspectorResultTips) {
        this.successAffectInspectorResultTips = successAffectInspectorResultTips;
    }

    public DialogContentTips getInquiryTips() {
        return inquiryTips;
    }

    public void setInquiryTips(DialogContentTips inquiryTips) {
        this.inquiryTips = inquiryTips;
    }

    public DialogContentTips getInquiryTipsAfterWeek() {
        return inquiryTipsAfterWeek;
    }

    public void setInquiryTipsAfterWeek(DialogContentTips inquiryTipsAfterWeek) {
        this.inquiryTipsAfterWeek = inquiryTipsAfterWeek;
    }

    public String getHomeOfNewShopTips() {
        return homeOfNewShopTips;
    }

    public void setHomeOfNewShopTips(String homeOfNewShopTips) {
        this.homeOfNewShopTips = homeOfNewShopTips;
    }

    public String getSafeTips() {
        return safeTips;
    }

    public void setSafeTips(String safeTips) {
        this.safeTips = safeTips;
    }

    public boolean isShowHomeLink() {
        return showHomeLink;
    }

    public void setShowHomeLink(boolean showHomeLink) {
        this.showHomeLink = showHomeLink;
    }

    public int getZhuLiMaxAmount() {
        return zhuLiMaxAmount;
    }

    public void setZhuLiMaxAmount(int zhuLiMaxAmount) {
        this.zhuLiMaxAmount = zhuLiMaxAmount;
    }

    public String getZhuLiInquiryUrl() {
        return zhuLiInquiryUrl;
    }

    public void setZhuLiInquiryUrl(String zhuLiInquiryUrl) {
        this.zhuLiInquiryUrl = zhuLiInquiryUrl;
    }

    /**
     * Pairs two strings, black and purple, for one piece of dialog content; both are null until
     * set and neither is checked.
     */
    public static class DialogContentTips {
        String black;
        String purple;

        public String getBlack() {
            return black;
        }

        public void setBlack(String black) {
            this.black = black;
        }

        public String getPurple() {
            return purple;
        }

        public void setPurple(String purple) {
            this.purple = purple;
        }
    }
}
