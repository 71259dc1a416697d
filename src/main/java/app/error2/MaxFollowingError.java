/*
 * Coded error whose shown text is R.string.error_max_following followed by the code.
 */
package app.error2;

import android.content.Context;

import com.garrato.karaoke.R;

public final class MaxFollowingError extends CodedError {
    public MaxFollowingError(Context context, String message, int code) {
        super(code, R.string.error_max_following, context, message);
    }
}
