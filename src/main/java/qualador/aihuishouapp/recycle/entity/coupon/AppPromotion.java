/*
 * Plain holder with public fields and no accessors, so parsers and callers read and write the
 * coupon's title, amounts and validity text directly.
 */
package qualador.aihuishouapp.recycle.entity.coupon;

/**
 * One coupon of a promotion package: worth amount yuan on top of a price of at least
 * minPriceLimit, valid from startTime to endTime (milliseconds, as text).
 */
public class AppPromotion {
    public String title;
    public String description;
    public int amount;
    public int minPriceLimit;
    public String startTime;
    public String endTime;
}
