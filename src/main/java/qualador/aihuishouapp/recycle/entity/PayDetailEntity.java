/*
 * Plain name and value string pair; the no-argument constructor leaves both null.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PayDetailEntity {
    String name;
    String value;
}
