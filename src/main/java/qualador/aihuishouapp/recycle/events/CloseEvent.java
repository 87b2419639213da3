/*
 * Event object holding one message string, read through getMessage. The public static
 * SUBMIT_ORDER_FINISH is one value a sender can pass and a receiver can compare with.
 */
package qualador.aihuishouapp.recycle.events;

public class CloseEvent {
    public static String SUBMIT_ORDER_FINISH = "submitOrderFinish";
    private String message;

    public CloseEvent(String string) {
        this.message = string;
    }

    public String getMessage() {
        return message;
    }
}
