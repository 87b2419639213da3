/*
 * A plain holder with Lombok accessors; amount is an int, so each line is a whole number.
 */
package qualador.aihuishouapp.recycle.userModule.bean;

import lombok.Data;

/**
 * One line of an order's amount. code "1000" is the product amount itself; other lines are
 * additions (positive) or deductions (negative), in yuan.
 */
@Data
public class AmountPartsBean {
    String code;
    String displayName;
    int amount;
}
