/*
 * Plain holder read and written through its public fields; amount is a long.
 */
package qualador.aihuishouapp.recycle.entity.coupon;

/**
 * The largest coupon offered for an inquiry, the package it belongs to and whether the user has
 * received it already.
 */
public class PromotionMaxItem {
    public String packageCode;
    public long amount;
    public boolean received;
}
