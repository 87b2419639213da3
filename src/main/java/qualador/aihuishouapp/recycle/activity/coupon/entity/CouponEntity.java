/*
 * Plain data holder for one coupon. Lombok's @Data generates its getters, setters, equals,
 * hashCode and toString.
 */
package qualador.aihuishouapp.recycle.activity.coupon.entity;

import java.util.Map;

import lombok.Data;

/**
 * A coupon of the user. status is a PromotionSendStatus value; promotionUseRule maps a rule's
 * order to its text.
 */
@Data
public class CouponEntity {
    String title;
    int amount;
    int minPriceLimit;
    /**
     * Validity, milliseconds as text.
     */
    String startTime;
    String endTime;
    int status;
    String description;
    Map<Integer, String> promotionUseRule;
    /**
     * Device-side: the rules are unfolded.
     */
    boolean expanded;
}
