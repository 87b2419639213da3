/*
 * The amount is an Integer, so a missing value stays null rather than zero.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * Result of turning an order into a credit recycle order: the prepayment granted, in yuan.
 */
@Data
public class AppCreditRecycleTransformResult {
    Integer prepayAmount;
}
