/*
 * Coded error whose shown text is R.string.error_max_members_reached followed by the code.
 */
package app.error2;

import android.content.Context;

import com.garrato.karaoke.R;

public final class MaxMembersError extends CodedError {
    public MaxMembersError(Context context, String message, int code) {
        super(code, R.string.error_max_members_reached, context, message);
    }
}
