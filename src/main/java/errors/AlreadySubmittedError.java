package errors;

import android.content.Context;

import app.error2.CodedError;

/**
 * The referral code was already submitted for this account. The invitation screen tells it apart from other failures.
 */
public final class AlreadySubmittedError extends CodedError {
    public AlreadySubmittedError(Context context, String message, int code) {
        super(code, 0, context, message);
    }
}
