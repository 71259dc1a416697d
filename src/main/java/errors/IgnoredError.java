package errors;

import android.content.Context;

import app.error2.CodedError;

/**
 * A referral submission that needs no message. The invitation screen tells it apart from other failures.
 */
public final class IgnoredError extends CodedError {
    public IgnoredError(Context context, String message, int code) {
        super(code, 0, context, message);
    }
}
