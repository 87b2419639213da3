/*
 * Lombok bean pairing the held-back total with the records of the orders holding it.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;

import lombok.Data;

/**
 * Money held back in the wallet and the orders holding it, one page at a time.
 */
@Data
public class UserLockInfo {
    double lockAmount;
    List<UserLockRecord> records;
}
