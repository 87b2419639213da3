/*
 * Mirrors the wallet screen's data as a Lombok bean: money fields are doubles, the bound accounts
 * and the banner are nested objects, and the coupon count is an int that reads 0 when the server
 * leaves it out.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * The user's wallet: balances in yuan, the bound withdrawal accounts and the coupon count.
 */
@Data
public class WalletInfoEntity {
    String mobile;
    double balance;
    /**
     * Money held back until orders are settled.
     */
    double lockAmount;
    double totalAmount;
    int availableCouponsCount;
    String exchangeCenterUrl;
    ActivityBannerEntity activityBanner;
    BankCard bankCard;
    WechatAccount wechatAccount;

    @Data
    public static class BankCard {
        int cardId;
        String bankName;
        /**
         * Account number as far as the server shows it; the last four digits are its tail.
         */
        String tailNum;
    }

    @Data
    public static class WechatAccount {
        String nickName;
    }
}
