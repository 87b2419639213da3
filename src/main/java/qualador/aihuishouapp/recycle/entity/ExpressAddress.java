/*
 * Lombok data holder for a receiver's name, phone and address, all stored as strings.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ExpressAddress {
    String receiverName;
    String receiverPhone;
    String receiverAddress;
}
