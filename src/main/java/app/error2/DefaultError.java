/*
 * Error whose user-facing and debug texts are both the R.string.error_default string.
 */
package app.error2;

import android.content.Context;

import com.garrato.karaoke.R;

public final class DefaultError extends BaseError {
    public DefaultError(Context context) {
        super(context.getString(R.string.error_default), context.getString(R.string.error_default));
    }
}
