/*
 * Extends BaseResponseEntity, so each page answer sits beside the code and message. callSuper
 * makes equals and hashCode also compare those inherited fields.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One page of the user's orders, as the older order list reads it: the answer carries the code
 * and message itself plus the total number of orders.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OrderInfoEntity extends BaseResponseEntity {
    /**
     * totalCount counts all orders, while data holds only the current page.
     */
    int totalCount;
    List<DataBean> data;

    @Data
    public static class DataBean {
        String orderNo;
        int productId;
        String productName;
        String productImgUrl;
        /**
         * Order status code (64 waiting to be sent, 128 may be hurried, 256 and 4096 are being
         * returned) and its display text.
         */
        int orderStatus;
        /**
         * orderStatusStr is the text to show; orderStatus is what the checks use.
         */
        String orderStatusStr;
        /**
         * Creation time in milliseconds.
         */
        long createDate;
        int amount;
        String contactName;
        /**
         * Operation codes the user may take on the order.
         */
        List<Integer> availableOperations;
        /**
         * Same exception type as the order detail uses.
         */
        AppOrderDetialExeption orderException;
        String zhuLiShareUrl;

        /**
         * Has no fields of its own; it only nests TraceInfoBean.
         */
        public static class ProInfoBean {

            /**
             * A tracking step of the order.
             */
            @Data
            public static class TraceInfoBean {
                String operation;
                long operateDate;
            }
        }
    }
}
