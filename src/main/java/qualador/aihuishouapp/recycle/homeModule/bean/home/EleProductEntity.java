/*
 * Lombok bean binding the home product card; HomeFragmentAdapter shows its name, picture and top
 * price, and opens recycling only when productId is not null.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.home;

import lombok.Data;

/**
 * The product card of the home page. A native product is the user's own phone, which is kept in
 * the preferences; with a coupon the card shows a countdown and recolours the top bar.
 */
@Data
public class EleProductEntity {
    Integer productId;
    Integer brandId;
    String productName;
    String imgUrl;
    /**
     * Highest recycle price, in yuan.
     */
    Integer topPrice;
    /**
     * Lombok names the accessor isNative().
     */
    boolean isNative;
    Coupon coupon;

    @Data
    public static class Coupon {
        String titleBackgroundColor;
        String titleIconColor;
        boolean statusBarTextDeepColor;
    }
}
