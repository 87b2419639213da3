/*
 * Gathers the home screen's data into one Serializable object: banner, category, product, brand,
 * comment and service lists, several activity objects, counters and flags. Each sits behind a
 * plain getter and setter with no other logic. Getters hand back the stored reference, not a copy,
 * so changing a returned list changes this object. Most fields are package-private, so classes in
 * this package can also read or write them directly without the accessors.
 */
package qualador.aihuishouapp.recycle.entity;

import qualador.aihuishouapp.recycle.homeModule.bean.HomeLegaoBanner;
import qualador.aihuishouapp.recycle.homeModule.bean.InquiryHomeRecord;

import com.qualador.officiallibrary.entity.ProductEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页数据汇总
 */

public class HomeInfoEntity implements Serializable {

    /**
     * Java serialization of an instance needs every non-null object reachable from these fields to
     * be Serializable as well, so any new field type must implement it.
     */
    List<BannerEntity> banners;
    List<HomeCategoryEntity> categories;

    /**
     * Returns and accepts the concrete ArrayList type, unlike the other list accessors, so callers
     * of the setter must pass an ArrayList.
     */
    public ArrayList<HomeLegaoBanner> getLegaoBanners() {
        return legaoBanners;
    }

    public void setLegaoBanners(ArrayList<HomeLegaoBanner> legaoBanners) {
        this.legaoBanners = legaoBanners;
    }

    /**
     * Private, like shopTips and unlike most fields here, so other classes reach both only through
     * their accessors.
     */
    private ArrayList<HomeLegaoBanner> legaoBanners;//乐高banner
    TabActivityHuanXin activityHuanXin;
    ActivityBannerEntity activityBanner;
    List<AppNews> appNews;
    PriceActivityEntity priceActivity;
    List<ProductEntity> hotProducts;
    List<CommentEntity> comments;
    StatisticsEntity statistics;
    /**
     * Primitive, so an unset value reads as 0 rather than null; cartCount likewise starts at 0 and
     * shopReservationOrderEnable at false.
     */
    int cityId;
    /**
     * Holds boxed Integers, so elements may be null and comparisons between them should use equals
     * rather than ==.
     */
    List<Integer> supportPickupTypes;
    List<HomeServiceEntity> utilities;
    List<HomeBrandEntity> hotBrands;
    private String shopTips;
    int cartCount;
    InquiryHomeRecord inquiryRecord;
    ShopOrderEntity shopReservationOrder;
    boolean shopReservationOrderEnable;

    public String getShopTips() {
        return shopTips;
    }

    public void setShopTips(String shopTips) {
        this.shopTips = shopTips;
    }

    /**
     * The field is named testConfigList but its accessors are getAbTestConfigList and
     * setAbTestConfigList. Code that maps by field name therefore sees testConfigList, while code
     * that maps by bean property sees abTestConfigList. Renaming either side changes what one of
     * them matches.
     */
    List<AbTestConfig> testConfigList;

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public InquiryHomeRecord getInquiryRecord() {
        return inquiryRecord;
    }

    public void setInquiryRecord(InquiryHomeRecord inquiryRecord) {
        this.inquiryRecord = inquiryRecord;
    }

    public ShopOrderEntity getShopReservationOrder() {
        return shopReservationOrder;
    }

    public void setShopReservationOrder(ShopOrderEntity shopReservationOrder) {
        this.shopReservationOrder = shopReservationOrder;
    }

    public boolean isShopReservationOrderEnable() {
        return shopReservationOrderEnable;
    }

    public void setShopReservationOrderEnable(boolean reservationOrderEnable) {
        this.shopReservationOrderEnable = reservationOrderEnable;
    }

    public List<AbTestConfig> getAbTestConfigList() {
        return testConfigList;
    }

    public void setAbTestConfigList(List<AbTestConfig> testConfigList) {
        this.testConfigList = testConfigList;
    }

    public TabActivityHuanXin getActivityHuanXin() {
        return activityHuanXin;
    }

    public void setActivityHuanXin(TabActivityHuanXin activityHuanXin) {
        this.activityHuanXin = activityHuanXin;
    }

    public ActivityBannerEntity getActivityBanner() {
        return activityBanner;
    }

    public void setActivityBanner(ActivityBannerEntity activityBanner) {
        this.activityBanner = activityBanner;
    }

    public List<AppNews> getAppNews() {
        return appNews;
    }

    public void setAppNews(List<AppNews> appNews) {
        this.appNews = appNews;
    }

    public List<BannerEntity> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerEntity> banners) {
        this.banners = banners;
    }

    public List<HomeCategoryEntity> getCategories() {
        return categories;
    }

    public void setCategories(List<HomeCategoryEntity> categories) {
        this.categories = categories;
    }

    public PriceActivityEntity getPriceActivity() {
        return priceActivity;
    }

    public void setPriceActivity(PriceActivityEntity priceActivity) {
        this.priceActivity = priceActivity;
    }

    public List<ProductEntity> getHotProducts() {
        return hotProducts;
    }

    public void setHotProducts(List<ProductEntity> hotProducts) {
        this.hotProducts = hotProducts;
    }

    public StatisticsEntity getStatistics() {
        return statistics;
    }

    public void setStatistics(StatisticsEntity statistics) {
        this.statistics = statistics;
    }

    public List<CommentEntity> getComments() {
        return comments;
    }

    public void setComments(List<CommentEntity> comments) {
        this.comments = comments;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    /**
     * Returns null, not an empty list, when the field was never set; the same goes for every list
     * getter here.
     */
    public List<Integer> getSupportPickupTypes() {
        return supportPickupTypes;
    }

    public void setSupportPickupTypes(List<Integer> supportPickupTypes) {
        this.supportPickupTypes = supportPickupTypes;
    }

    public List<HomeServiceEntity> getUtilities() {
        return utilities;
    }

    public void setUtilities(List<HomeServiceEntity> utilities) {
        this.utilities = utilities;
    }

    public List<HomeBrandEntity> getHotBrands() {
        return hotBrands;
    }

    public void setHotBrands(List<HomeBrandEntity> hotBrands) {
        this.hotBrands = hotBrands;
    }
}
