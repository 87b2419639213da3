/*
 * Event object that wraps a single string value and returns it unchanged from getValue.
 */
package qualador.aihuishouapp.recycle.events;

public class CreditAuthEvent {
    private String value;
    public CreditAuthEvent(String value) {
           this.value=value;
    }

    public String getValue() {
        return value;
    }
}
