/*
 * Exception carrying a user-facing message, which getMessage returns, and a separate debugMessage
 * kept for diagnostics.
 */
package app.error2;

public class BaseError extends Exception {
    public final String debugMessage;
    public final String message;

    public BaseError(String debugMessage, String message) {
        super(message);
        this.debugMessage = debugMessage;
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
