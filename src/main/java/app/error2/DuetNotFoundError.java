package app.error2;

import android.content.Context;

/**
 * Tells that the duet record the post joins no longer exists; passes messageRes 0, so the displayed text is the default error.
 */
public final class DuetNotFoundError extends CodedError {
    public DuetNotFoundError(Context context, String message, int code) {
        super(code, 0, context, message);
    }
}
