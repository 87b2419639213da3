/*
 * Nests the inquired product and the offered new product as Lombok beans beside the link to more
 * offers.
 */
package qualador.aihuishouapp.recycle.homeModule.bean;

import lombok.Data;

/**
 * Trade-in-for-new offer for the user's latest inquiry: the inquired product with its recycle
 * price, the new product with its price and subsidy, and a link to more offers.
 */
@Data
public class OfNewProductHistoryEntity {
    InquiryBean inquiry;
    OfNewProductBean ofNewProduct;
    String moreLinkUrl;

    @Data
    public static class InquiryBean {
        /**
         * Inquiry key, passed to the new-product page as "fastorderkey".
         */
        String key;
        String productName;
        String productImg;
        /**
         * An int, so an inquiry without a price reads 0.
         */
        int price;
    }

    @Data
    public static class OfNewProductBean {
        String productName;
        String productImg;
        /**
         * The chosen SKU values as one display text.
         */
        String skuValues;
        /**
         * Price and subsidies are ints, so missing values read 0.
         */
        int price;
        int subsidies;
        String url;
    }
}
