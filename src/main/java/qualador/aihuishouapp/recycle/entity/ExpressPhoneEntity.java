/*
 * Lombok data holder for two strings, expressName and expressPhone, with accessors and both
 * constructors.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ExpressPhoneEntity {
    String expressName;
    String expressPhone;
}
