/*
 * Lombok bean; amount is boxed and stays null when the server omits it.
 */
package qualador.aihuishouapp.recycle.homeModule.bean;

import lombok.Data;

/**
 * The latest inspection report notice: the order and its inspected amount.
 */
@Data
public class InspectionEntity {
    String orderNo;
    Integer amount;
}
