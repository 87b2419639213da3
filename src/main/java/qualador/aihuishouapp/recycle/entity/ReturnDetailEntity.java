/*
 * Groups the contact name, mobile, address and apply time of a return request as plain strings.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor(onConstructor = @__(@java.beans.ConstructorProperties({"contact", "mobile", "address","applyTime"})))
@NoArgsConstructor
@Data
public class ReturnDetailEntity {
    String contact;
    String mobile;
    String address;
    String applyTime;

}
