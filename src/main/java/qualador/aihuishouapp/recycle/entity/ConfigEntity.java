/*
 * Configuration holder with hand-written accessors instead of Lombok: string links, flags, city
 * lists, a promotion number and floating-activity fields. Each getter returns the stored value as
 * is and each setter replaces it without checks, so a field that is never set stays null, false or
 * 0.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;

public class ConfigEntity {
    private String aiweixiu;
    private String airent;
    private String kdyoupin;

    /**
     * The boolean fields keep an is prefix while their accessors follow the bean convention, so
     * this property is showLuckyDraw, with isShowLuckyDraw() and setShowLuckyDraw(). The same
     * holds for every other is field here.
     */
    private boolean isShowLuckyDraw;
    /**
     * City lists are held by reference: the getter returns the same list the setter received, so a
     * change made through either side shows up in this object.
     */
    private List<String> identityCitys;
    private int promotion;
    private List<String> improveConversionCitys;
    private boolean isShowOldLeadNew;
    private boolean isShowVacationTips;
    /**
     * The deadline is kept as raw text, and nothing here parses or checks it.
     */
    private String activityDeadline;
    private String vacationUrl;

    private boolean isAutoLogin;
    private boolean isBrandNew;

    private boolean isShowNewUserPrivilege;

    private String newUserPrivilege;
    private String floatingActivityTitle;
    private String floatingActivityImgUrl;
    private String floatingActivityRouteUrl;

    public String getFloatingActivityTitle() {
        return floatingActivityTitle;
    }

    public void setFloatingActivityTitle(String floatingActivityTitle) {
        this.floatingActivityTitle = floatingActivityTitle;
    }

    public String getFloatingActivityImgUrl() {
        return floatingActivityImgUrl;
    }

    public void setFloatingActivityImgUrl(String floatingActivityImgUrl) {
        this.floatingActivityImgUrl = floatingActivityImgUrl;
    }

    public String getFloatingActivityRouteUrl() {
        return floatingActivityRouteUrl;
    }

    public void setFloatingActivityRouteUrl(String floatingActivityRouteUrl) {
        this.floatingActivityRouteUrl = floatingActivityRouteUrl;
    }

    /**
     * isShowNewUserPrivilege() and getNewUserPrivilege() read two separate fields, a flag and a
     * string, and neither setter touches the other.
     */
    public boolean isShowNewUserPrivilege() {
        return isShowNewUserPrivilege;
    }

    /**
     * Assigning without this works because the parameter name drops the is prefix, so it doesn't
     * shadow the field.
     */
    public void setShowNewUserPrivilege(boolean showNewUserPrivilege) {
        isShowNewUserPrivilege = showNewUserPrivilege;
    }

    public String getNewUserPrivilege() {
        return newUserPrivilege;
    }

    public void setNewUserPrivilege(String newUserPrivilege) {
        this.newUserPrivilege = newUserPrivilege;
    }

    public boolean isAutoLogin() {
        return isAutoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        isAutoLogin = autoLogin;
    }

    public boolean isBrandNew() {
        return isBrandNew;
    }

    public void setBrandNew(boolean brandNew) {
        isBrandNew = brandNew;
    }

    /**
     * Returns the stored list itself, which is null until it has been set.
     */
    public List<String> getImproveConversionCitys() {
        return improveConversionCitys;
    }

    public void setImproveConversionCitys(List<String> improveConversionCitys) {
        this.improveConversionCitys = improveConversionCitys;
    }

    public boolean isShowOldLeadNew() {
        return isShowOldLeadNew;
    }

    public void setShowOldLeadNew(boolean showOldLeadNew) {
        isShowOldLeadNew = showOldLeadNew;
    }

    public boolean isShowVacationTips() {
        return isShowVacationTips;
    }

    public void setShowVacationTips(boolean showVacationTips) {
        isShowVacationTips = showVacationTips;
    }

    public String getActivityDeadline() {
        return activityDeadline;
    }

    public void setActivityDeadline(String activityDeadline) {
        this.activityDeadline = activityDeadline;
    }

    public String getVacationUrl() {
        return vacationUrl;
    }

    public void setVacationUrl(String vacationUrl) {
        this.vacationUrl = vacationUrl;
    }

    public String getAiweixiu() {
        return aiweixiu;
    }

    public void setAiweixiu(String aiweixiu) {
        this.aiweixiu = aiweixiu;
    }

    public String getAirent() {
        return airent;
    }

    public void setAirent(String airent) {
        this.airent = airent;
    }

    public String getKdyoupin() {
        return kdyoupin;
    }

    public void setKdyoupin(String kdyoupin) {
        this.kdyoupin = kdyoupin;
    }

    /**
     * Plain int, so a promotion that was never set reads as 0.
     */
    public int getPromotion() {
        return promotion;
    }

    public void setPromotion(int promotion) {
        this.promotion = promotion;
    }

    /**
     * Works like the other city list: it returns the same reference and is null until set.
     */
    public List<String> getIdentityCitys() {
        return identityCitys;
    }

    public void setIdentityCitys(List<String> identityCitys) {
        this.identityCitys = identityCitys;
    }

    public boolean isShowLuckyDraw() {
        return isShowLuckyDraw;
    }

    public void setShowLuckyDraw(boolean showLuckyDraw) {
        isShowLuckyDraw = showLuckyDraw;
    }
}
