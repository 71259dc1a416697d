package app.error2;

import android.content.Context;

/**
 * Tells that the duet record the post joins was deleted by its owner; passes messageRes 0, so the displayed text is the default error.
 */
public final class DuetDeletedError extends CodedError {
    public DuetDeletedError(Context context, String message, int code) {
        super(code, 0, context, message);
    }
}
