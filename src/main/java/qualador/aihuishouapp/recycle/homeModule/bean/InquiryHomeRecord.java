/*
 * Serializable Lombok bean of the latest inquiry.
 */
package qualador.aihuishouapp.recycle.homeModule.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * The user's latest inquiry, shown on the home page with its price and the drop expected in a
 * week.
 */
@Data
public class InquiryHomeRecord implements Serializable {
    String inquiryKey;
    int productId;
    String productName;
    String productImg;
    /**
     * Boxed, so a missing price or drop stays null rather than reading as 0.
     */
    Integer price;
    Integer fallPrice;
}
