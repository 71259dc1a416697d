/*
 * Default case of CodedError.create: shows the default text plus the code.
 */
package app.error2;

import android.content.Context;

public final class GenericError extends CodedError {
    public GenericError(Context context, String message, int code) {
        super(code, 0, context, message);
    }
}
