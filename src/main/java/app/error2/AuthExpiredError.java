package app.error2;

import android.content.Context;

/**
 * The server no longer knows the session the call was made with: the user has to sign in again. Passes messageRes 0, so the displayed text is the default error.
 */
public final class AuthExpiredError extends CodedError {
    public AuthExpiredError(Context context, String message, int code) {
        super(code, 0, context, message);
    }
}
