/*
 * Unchecked exception for server failure answers, keeping the server's code beside its message so
 * callers can branch on the code without declaring the exception.
 */
package qualador.aihuishouapp.recycle.exception;

/**
 * A response the server answered with a failure code; the message is the server's text for it.
 */
public class ApiException extends RuntimeException {

    private final String code;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }

    /**
     * The server's code, e.g. "1033"; may be null.
     */
    public String getCode() {
        return code;
    }
}
