package errors;

import android.content.Context;

import app.error2.CodedError;

/**
 * The referral code belongs to no inviter. The invitation screen tells it apart from other failures.
 */
public final class WrongCodeError extends CodedError {
    public WrongCodeError(Context context, String message, int code) {
        super(code, 0, context, message);
    }
}
