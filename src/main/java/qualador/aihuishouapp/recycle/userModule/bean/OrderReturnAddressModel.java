/*
 * A Lombok holder for the return recipient's name, phone and address.
 */
package qualador.aihuishouapp.recycle.userModule.bean;

import lombok.Data;

/**
 * Where a returned product is sent back to.
 */
@Data
public class OrderReturnAddressModel {
    String receiveName;
    String receivePhone;
    String address;
}
