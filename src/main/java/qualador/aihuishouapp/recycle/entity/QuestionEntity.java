/*
 * Holds a titled message with an optional skip title and a visibility flag; Lombok generates
 * accessors, equality and toString, plus empty and all-field constructors whose parameter names
 * are recorded for bean tools.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor(onConstructor = @__(@java.beans.ConstructorProperties({"title","message","skipTitle","isShow"})))
@NoArgsConstructor
@Data
public class QuestionEntity {
    String title;
    String message;
    String skipTitle;
    Boolean isShow;

    // Shortcut for plain messages: skipTitle is set to null and isShow to false rather than left
    // unset.
    public QuestionEntity(String title, String message) {
        this.title = title;
        this.message = message;
        this.skipTitle = null;
        this.isShow = false;
    }
}
