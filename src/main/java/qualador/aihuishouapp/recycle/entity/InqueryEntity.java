/*
 * Holds the data for one product price inquiry: its key, the product, brand and category
 * identifiers and names, current and earlier prices, and trend points. It also holds time-limited
 * increase data, detail lines, a prepayment estimate, messages and three flags. It has only
 * private fields with plain getters and setters and no logic. Getters return the stored reference,
 * so returned lists are shared with this object.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes priceTrends and priceFactorTab, so their types and the elements
 * they hold must be Serializable for an instance to serialize.
 */
public class InqueryEntity implements Serializable {
    private String inquiryKey;
    /**
     * Boxed Integer, so it is null when unset, unlike the int ids; unboxing a null value into an
     * int throws NullPointerException.
     */
    private Integer productId;
    /**
     * This and the other int fields read 0 when never set, so a real 0 cannot be told apart from a
     * missing value.
     */
    private int amount;
    private int beforeLastMonthPrice;
    private int lastMonthPrice;
    private int currentPrice;
    private int recentRecycleCount;
    private int lastTime;
    private int predictDecreaseAmount;
    private List<PriceTrend> priceTrends;
    /**
     * Kept as a raw String that nothing here parses, so callers must interpret its format
     * themselves.
     */
    private String timeLimitEndTime;
    private int timeLimitIncrease;
    private List<String> inquiryDetails;
    private int estimatedPrepayAmount;
    private String remindMessage;
    private ProductRecycleTabEntity priceFactorTab;

    public ProductRecycleTabEntity getPriceFactorTab() {
        return priceFactorTab;
    }

    public void setPriceFactorTab(ProductRecycleTabEntity priceFactorTab) {
        this.priceFactorTab = priceFactorTab;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    /**
     * The accessor names follow the property overDue while the field is isOverDue, so field-based
     * and property-based mapping see different names; the same split holds for isAppliance and
     * isDigital.
     */
    public boolean isOverDue() {
        return isOverDue;
    }

    public void setOverDue(boolean overDue) {
        isOverDue = overDue;
    }

    private boolean isOverDue;
    private String tips;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public int getEstimatedPrepayAmount() {
        return estimatedPrepayAmount;
    }

    public void setEstimatedPrepayAmount(int estimatedPrepayAmount) {
        this.estimatedPrepayAmount = estimatedPrepayAmount;
    }

    public boolean isAppliance() {
        return isAppliance;
    }

    public void setAppliance(boolean appliance) {
        isAppliance = appliance;
    }

    private boolean isAppliance;

    public String getRemindMessage() {
        return remindMessage;
    }

    public void setRemindMessage(String remindMessage) {
        this.remindMessage = remindMessage;
    }

    public boolean isDigital() {
        return isDigital;
    }

    public void setDigital(boolean digital) {
        isDigital = digital;
    }

    private boolean isDigital;
    /**
     * categoryId and brandId are primitive while productId is boxed, so only productId can signal
     * absence with null.
     */
    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * These fields are declared after their accessors, which is legal because instance fields are
     * visible throughout the class body and none has an initializer.
     */
    private int categoryId;
    private int brandId;
    private String productName;
    private String brandName;


    public String getInquiryKey() {
        return inquiryKey;
    }

    public void setInquiryKey(String inquiryKey) {
        this.inquiryKey = inquiryKey;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getBeforeLastMonthPrice() {
        return beforeLastMonthPrice;
    }

    public void setBeforeLastMonthPrice(int beforeLastMonthPrice) {
        this.beforeLastMonthPrice = beforeLastMonthPrice;
    }

    public int getLastMonthPrice() {
        return lastMonthPrice;
    }

    public void setLastMonthPrice(int lastMonthPrice) {
        this.lastMonthPrice = lastMonthPrice;
    }

    public int getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(int currentPrice) {
        this.currentPrice = currentPrice;
    }

    public int getRecentRecycleCount() {
        return recentRecycleCount;
    }

    public void setRecentRecycleCount(int recentRecycleCount) {
        this.recentRecycleCount = recentRecycleCount;
    }

    public int getLastTime() {
        return lastTime;
    }

    public void setLastTime(int lastTime) {
        this.lastTime = lastTime;
    }

    public int getPredictDecreaseAmount() {
        return predictDecreaseAmount;
    }

    public void setPredictDecreaseAmount(int predictDecreaseAmount) {
        this.predictDecreaseAmount = predictDecreaseAmount;
    }

    public List<PriceTrend> getPriceTrends() {
        return priceTrends;
    }

    public void setPriceTrends(List<PriceTrend> priceTrends) {
        this.priceTrends = priceTrends;
    }

    public int getTimeLimitIncrease() {
        return timeLimitIncrease;
    }

    public void setTimeLimitIncrease(int timeLimitIncrease) {
        this.timeLimitIncrease = timeLimitIncrease;
    }

    public String getTimeLimitEndTime() {
        return timeLimitEndTime;
    }

    public void setTimeLimitEndTime(String timeLimitEndTime) {
        this.timeLimitEndTime = timeLimitEndTime;
    }

    /**
     * Returns null, not an empty list, when never set, so a caller that iterates must check first;
     * priceTrends behaves the same.
     */
    public List<String> getInquiryDetails() {
        return inquiryDetails;
    }

    public void setInquiryDetails(List<String> inquiryDetails) {
        this.inquiryDetails = inquiryDetails;
    }
}
