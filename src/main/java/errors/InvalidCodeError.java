package errors;

import android.content.Context;

import app.error2.CodedError;

/**
 * The referral code is not a valid code. The invitation screen tells it apart from other failures.
 */
public final class InvalidCodeError extends CodedError {
    public InvalidCodeError(Context context, String message, int code) {
        super(code, 0, context, message);
    }
}
