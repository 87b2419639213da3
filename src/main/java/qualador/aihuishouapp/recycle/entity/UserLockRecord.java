/*
 * One order that holds money back, with its product and the held amount.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

@Data
public class UserLockRecord {
    String orderNo;
    String productName;
    /**
     * Milliseconds, as text.
     */
    String createTime;
    double amount;
}
