/*
 * Groups the promotions found for one inquiry behind plain getters and setters. Nothing here
 * computes maxPromoPrice; it stays 0 until a caller sets it.
 */
package qualador.aihuishouapp.recycle.entity.coupon;

/**
 * The promotions of an inquiry: its region promotion and its largest coupon. maxPromoPrice is set
 * on the device to the larger of the two amounts.
 */
public class PromotionItem {
    private PromotionRegion regionPromotion;
    private PromotionMaxItem maxPromotion;
    /**
     * A long, matching PromotionMaxItem.amount; e.g. a region promotion of 30 and a largest coupon
     * of 50 give 50.
     */
    private long maxPromoPrice;

    public PromotionRegion getRegionPromotion() {
        return regionPromotion;
    }

    public void setRegionPromotion(PromotionRegion regionPromotion) {
        this.regionPromotion = regionPromotion;
    }

    public PromotionMaxItem getMaxPromotion() {
        return maxPromotion;
    }

    public void setMaxPromotion(PromotionMaxItem maxPromotion) {
        this.maxPromotion = maxPromotion;
    }

    public long getMaxPromoPrice() {
        return maxPromoPrice;
    }

    public void setMaxPromoPrice(long maxPromoPrice) {
        this.maxPromoPrice = maxPromoPrice;
    }
}
