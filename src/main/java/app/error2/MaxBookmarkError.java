/*
 * Coded error whose shown text is R.string.error_max_bookmark followed by the code.
 */
package app.error2;

import android.content.Context;

import com.garrato.karaoke.R;

public final class MaxBookmarkError extends CodedError {
    public MaxBookmarkError(Context context, String message, int code) {
        super(code, R.string.error_max_bookmark, context, message);
    }
}
