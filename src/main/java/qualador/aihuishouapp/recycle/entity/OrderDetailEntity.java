/*
 * Wraps the order detail under a single data field. DataBean carries the status, hand-in and
 * payment codes, the amounts, the product, the flow steps and traces, the hand-in details (shop,
 * express, door or metro), and the payee details.
 */
package qualador.aihuishouapp.recycle.entity;

import com.qualador.officiallibrary.entity.ProductEntity;
import com.qualador.officiallibrary.entity.ShopEntity;

import java.util.List;

import qualador.aihuishouapp.recycle.userModule.bean.InquiryPropertyName;

import lombok.Data;

/**
 * The order detail answer as the older order page reads it; amounts are in yuan, dates in
 * milliseconds.
 */
@Data
public class OrderDetailEntity {
    DataBean data;

    @Data
    public static class DataBean {
        /**
         * Status and type codes arrive as plain ints; they are not decoded here.
         */
        int status;
        int sourceType;
        int pickUpType;
        int paymentType;
        String paymentTypeStr;
        long createDate;
        long pickupDate;
        /**
         * The amounts are primitives, so a missing one reads 0.
         */
        int amount;
        int prepayAmount;
        /**
         * zhuLiAmount goes with zhuLiShareUrl and zhuLiPartIn further down.
         */
        int zhuLiAmount;
        int priceTrend;
        String productName;
        String productImgUrl;
        ProductEntity product;
        List<String> priceValues;
        /**
         * Operation codes of the same kind as OperateBean.status.
         */
        List<Integer> availableOperations;
        List<AmountPartsBean> amountParts;
        /**
         * Uses the parcelable trace type, so the list can be handed on to another screen
         * unchanged.
         */
        List<OrderTracesBean> orderTraces;
        List<OrderFlowItemConfigModel> orderFlowList;
        List<InquiryPropertyName> inquiryPropertyValueNames;
        /**
         * Its description decides whether the order counts as an exception order.
         */
        AppOrderDetialExeption orderException;
        String orderTips;
        ShopEntity shop;
        ExpressInfoBean expressInfo;
        /**
         * The door address and the metro line and station are separate fields, each filled for its
         * own hand-in type.
         */
        String ondoorAddress;
        String metroLineName;
        String metroSiteName;
        String mtaMapUrl;
        String mtaQrCodeUrl;
        String receiverName;
        String receiverPhone;
        String receiverAddress;
        /**
         * Payee fields: bank name and account, or a WeChat nickname.
         */
        String bankName;
        String bankAccount;
        String wechatNickName;
        /**
         * The unused coupon code and its tip travel as a pair.
         */
        String unusedCouponCode;
        String unsedCouponTip;
        String zhuLiShareUrl;
        boolean zhuLiPartIn;
        boolean friendAssistanceShopIsOn;
        boolean expressFeeFree;
        /**
         * These are primitives, so absent flags read false.
         */
        boolean hasExpressTrace;
        boolean hasComment;
        boolean canComment;
        /**
         * Lombok names the accessors isCreditRecycle()/setCreditRecycle().
         */
        boolean isCreditRecycle;

        /**
         * One line of the amount (product amount, coupon, fees); negative lines are deductions.
         */
        @Data
        public static class AmountPartsBean {
            String displayName;
            /**
             * Can be negative for deductions, so sum the lines without taking absolute values.
             */
            int amount;
        }

        /**
         * A step of the order flow, shown in ascending order.
         */
        @Data
        public static class OrderFlowItemConfigModel {
            String operation;
            /**
             * order is the sort key of the flow; hasDone marks the steps already reached.
             */
            int order;
            boolean hasDone;
        }

        @Data
        public static class ExpressInfoBean {
            String companyName;
            String expressNo;
        }
    }
}
