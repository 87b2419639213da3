/*
 * Pairs an integer code with a URL string.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor(onConstructor = @__(@java.beans.ConstructorProperties({"code", "url"})))
@NoArgsConstructor
@Data
public class SchemeEntity {
    int code;
    String url;


}
