/*
 * Carries the display and timing data for a limited-time coupon page: image URLs, colour fields, a
 * price, a remaining time, an end date and rule text. Every member is a plain getter or setter
 * except isStatusBarTextDeepColor, which turns the status bar style string into a yes-or-no
 * answer. Fields are declared in several groups across the class, which does not change how they
 * behave.
 */
package qualador.aihuishouapp.recycle.homeModule.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class CouponTimeLimit implements Serializable {
    private String headImgUrl;
    private String backgroudColor;
    private String titleBackgroundColor;
    private String wechatApplet, wechatAppidOrigin;
    private String statusBarStyle;
    private String titleIconColor;

    public String getWechatAppidOrigin() {
        return wechatAppidOrigin;
    }

    public void setWechatAppidOrigin(String wechatAppidOrigin) {
        this.wechatAppidOrigin = wechatAppidOrigin;
    }

    /**
     * Returns true only for the exact, case-sensitive string "dark". A null or empty style gives
     * false through the isEmpty check, and "Dark" or "light" also give false. Because equals is
     * called on the literal, it never throws on null.
     */
    public boolean isStatusBarTextDeepColor() {
        return !TextUtils.isEmpty(statusBarStyle) && "dark".equals(statusBarStyle);
    }

    public String getTitleBackgroundColor() {
        return titleBackgroundColor;
    }

    public void setTitleBackgroundColor(String titleBackgroundColor) {
        this.titleBackgroundColor = titleBackgroundColor;
    }

    public String getTitleIconColor() {
        return titleIconColor;
    }

    public void setTitleIconColor(String titleIconColor) {
        this.titleIconColor = titleIconColor;
    }

    public String getStatusBarStyle() {
        return statusBarStyle;
    }

    public void setStatusBarStyle(String statusBarStyle) {
        this.statusBarStyle = statusBarStyle;
    }

    public String getWechatApplet() {
        return wechatApplet;
    }

    public void setWechatApplet(String wechatApplet) {
        this.wechatApplet = wechatApplet;
    }

    /**
     * Stored as given. Nothing in this class counts it down or relates it to endDate, so each must
     * be set on its own.
     */
    private long remainTotalMilliSecond;

    public long getRemainTotalMilliSecond() {
        return remainTotalMilliSecond;
    }

    public void setRemainTotalMilliSecond(long remainTotalMilliSecond) {
        this.remainTotalMilliSecond = remainTotalMilliSecond;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getBackgroudColor() {
        return backgroudColor;
    }

    public void setBackgroudColor(String backgroudColor) {
        this.backgroudColor = backgroudColor;
    }

    /**
     * price is an int, so an unset coupon reads as 0 rather than null.
     */
    private int price;
    private String moneyImgUrl;
    private String headImgRedirectUrl;

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getMoneyImgUrl() {
        return moneyImgUrl;
    }

    public void setMoneyImgUrl(String moneyImgUrl) {
        this.moneyImgUrl = moneyImgUrl;
    }

    public String getHeadImgRedirectUrl() {
        return headImgRedirectUrl;
    }

    public void setHeadImgRedirectUrl(String headImgRedirectUrl) {
        this.headImgRedirectUrl = headImgRedirectUrl;
    }

    private long endDate;
    private String rules;

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

}
