package app.error2;

import android.content.Context;

/**
 * The sign-in token of the call has expired. Passes messageRes 0, so the displayed text is the default error.
 */
public final class TokenExpiredError extends CodedError {
    public TokenExpiredError(Context context, String message, int code) {
        super(code, 0, context, message);
    }
}
