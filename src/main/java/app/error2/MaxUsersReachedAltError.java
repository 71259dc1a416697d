/*
 * Coded error showing R.string.error_max_users_reached plus the code, the same text as
 * MaxUsersReachedError.
 */
package app.error2;

import android.content.Context;

import com.garrato.karaoke.R;

public final class MaxUsersReachedAltError extends CodedError {
    public MaxUsersReachedAltError(Context context, String message, int code) {
        super(code, R.string.error_max_users_reached, context, message);
    }
}
