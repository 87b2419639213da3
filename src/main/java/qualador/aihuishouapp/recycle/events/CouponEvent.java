/*
 * Event object holding one message string, read through getMessage. EXCHANGE_SUCC is a named value
 * a sender can pass and a receiver can check for.
 */
package qualador.aihuishouapp.recycle.events;

public class CouponEvent {
    private String message;

    public static String EXCHANGE_SUCC = "exchange_succ";

    public CouponEvent(String string) {
        this.message = string;
    }

    public String getMessage() {
        return message;
    }
}
