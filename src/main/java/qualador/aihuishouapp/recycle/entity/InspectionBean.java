/*
 * Lombok bean for one report: product names and prices before and after inspection, findings per
 * property in checkItems, and price lines in orderAmountParts.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;

import lombok.Data;

/**
 * The inspection report of an order: what the customer declared against what the inspector found,
 * and how the final price is made up.
 */
@Data
public class InspectionBean {
    String originProductName;
    String finalProductName;
    /**
     * The price fields are Integer, so a missing price stays null. Amounts inside the price lines
     * are primitives instead.
     */
    Integer originPrice;
    Integer originTotalPrice;
    Integer finalPrice;
    String inspectorName;
    String inspectorId;
    /**
     * Price trend of the product, shown when the user considers a return.
     */
    int priceTrend;
    /**
     * A primitive, so it reads false unless the answer says the express fee is waived.
     */
    boolean expressFeeFree;
    /**
     * Operation codes the user may take on the report (16 return, 64 ...).
     */
    List<Integer> availableActions;
    List<CheckItemsBean> checkItems;
    List<OrderAmountPartsBean> orderAmountParts;

    /**
     * One checked property: the customer's answer and the inspector's finding.
     */
    @Data
    public static class CheckItemsBean {
        String propertyName;
        String customerValue;
        String customerValueDescription;
        /**
         * Customer pictures and inspection pictures are kept in separate lists for the same
         * property.
         */
        List<String> customerValueImgUrls;
        String checkValue;
        List<String> inspectionImgUrls;
        /**
         * The inspector could not check this property.
         */
        boolean uncheckedItem;
    }

    /**
     * One line of the final price (base price, coupon, fees).
     */
    @Data
    public static class OrderAmountPartsBean {
        String code;
        String displayName;
        /**
         * An int, so a line without an amount reads 0.
         */
        int amount;
    }
}
