/*
 * Lombok @Data adds getters, setters, equals, hashCode and toString to this holder and to its
 * nested BankCard.
 */
package qualador.aihuishouapp.recycle.userModule.bean;

import lombok.Data;

/**
 * The account module of the user centre: wallet total in yuan, usable coupons and the bound bank
 * card.
 */
@Data
public class AccountEntity {
    String mobile;
    double totalAmount;
    int availableCouponsCount;
    BankCard bankCard;

    @Data
    public static class BankCard {
        /**
         * The card number as far as the server shows it (its tail).
         */
        String cardNo;
    }
}
