/*
 * One line of the wallet history as a Lombok bean, with the time kept as text and the amounts as
 * doubles.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * One wallet movement. operateType 2 is money coming in.
 */
@Data
public class WalletTraceEntity {
    String content;
    /**
     * Milliseconds, as text.
     */
    String operateTime;
    double operateAmount;
    int operateType;
    int status;
    /**
     * Wallet balance after the movement.
     */
    double balance;
}
