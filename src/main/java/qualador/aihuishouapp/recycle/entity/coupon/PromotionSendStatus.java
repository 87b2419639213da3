/*
 * Static int codes 0 to 3 for send states, UNUSE through NONEED.
 */
package qualador.aihuishouapp.recycle.entity.coupon;

public class PromotionSendStatus {
    public static int UNUSE = 0;
    public static int USED = 1;
    public static int DATED = 2;
    public static int NONEED = 3;
}
