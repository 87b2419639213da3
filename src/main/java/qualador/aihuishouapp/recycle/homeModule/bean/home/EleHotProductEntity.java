/*
 * Lombok bean for one hot product; its fields are boxed, so a missing id or price stays null.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.home;

import lombok.Data;

/**
 * A hot product of the home page's hot-sale module; tapping it opens the product's price
 * questions.
 */
@Data
public class EleHotProductEntity {
    Integer productId;
    String productName;
    String imgUrl;
    /**
     * Highest recycle price, in yuan.
     */
    Integer topPrice;
}
