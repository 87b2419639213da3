/*
 * Lombok bean of the pre-order answer. The type lists hold the codes of the allowed pick-up and
 * payment types.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;

import lombok.Data;

/**
 * What the server allows for the inquiries about to be ordered: pick-up and payment types, the
 * express options and the self-service point map.
 */
@Data
public class SumitOrderInfoEntity {
    List<OrderItem> orderItems;
    List<Integer> supportPickUpTypes;
    List<Integer> supportPaymentType;
    /**
     * Primitives, so an option reads as unsupported when it is absent.
     */
    boolean supportCustomExpress;
    boolean supportCoopExpress;
    /**
     * Express-cabinet channels on offer; 1 is the cabinet drop.
     */
    List<Integer> expressCabinetChannelSupport;
    String mtaMapUrl;
    String mtaImgUrl;
    String mtaMapShowUrl;
    /**
     * An int cap on the credit prepayment; it is 0 when absent.
     */
    int creditMaxPrePayAmount;
    /**
     * Time left to order at the quoted price, in milliseconds.
     */
    long countDownTime;
}
