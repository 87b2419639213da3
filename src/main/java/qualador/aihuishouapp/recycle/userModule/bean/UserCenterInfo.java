/*
 * Groups wallet info, a list of utilities, one activity banner and a recent order, which reuses
 * the full OrderDetailInfo type. Every member is a plain getter or setter, and each field stays
 * null until its setter runs, so callers must check before use.
 */
package qualador.aihuishouapp.recycle.userModule.bean;

import qualador.aihuishouapp.recycle.entity.ActivityBannerEntity;
import qualador.aihuishouapp.recycle.entity.HomeServiceEntity;
import qualador.aihuishouapp.recycle.entity.WalletInfoEntity;

import java.util.List;

public class UserCenterInfo {

    private WalletInfoEntity walletInfo;
    private List<HomeServiceEntity> utilities;
    private ActivityBannerEntity activityBanner;
    private OrderDetailInfo recentFistOrder;

    public WalletInfoEntity getWalletInfo() {
        return walletInfo;
    }

    public void setWalletInfo(WalletInfoEntity walletInfo) {
        this.walletInfo = walletInfo;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this object's data.
     */
    public List<HomeServiceEntity> getUtilities() {
        return utilities;
    }

    public void setUtilities(List<HomeServiceEntity> utilities) {
        this.utilities = utilities;
    }

    public ActivityBannerEntity getActivityBanner() {
        return activityBanner;
    }

    public void setActivityBanner(ActivityBannerEntity activityBanner) {
        this.activityBanner = activityBanner;
    }

    public OrderDetailInfo getRecentFistOrder() {
        return recentFistOrder;
    }

    public void setRecentFistOrder(OrderDetailInfo recentFistOrder) {
        this.recentFistOrder = recentFistOrder;
    }
}
