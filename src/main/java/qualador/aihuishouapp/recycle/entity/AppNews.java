/*
 * Lombok data holder for one news entry, with accessors, equals, hashCode, toString and both
 * constructors.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class AppNews {
    String id;
    String tag;
    String title;
    String url;
    String text;
}
