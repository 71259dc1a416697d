/*
 * Coded error whose shown text is R.string.error_max_user_blocked_comment followed by the code.
 */
package app.error2;

import android.content.Context;

import com.garrato.karaoke.R;

public final class UserBlockedCommentError extends CodedError {
    public UserBlockedCommentError(Context context, String message, int code) {
        super(code, R.string.error_max_user_blocked_comment, context, message);
    }
}
