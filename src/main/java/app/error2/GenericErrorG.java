/*
 * Coded error showing the default text; the server message becomes debugMessage.
 */
package app.error2;

import android.content.Context;

public final class GenericErrorG extends CodedError {
    public GenericErrorG(Context context, String message, int code) {
        super(code, 0, context, message);
    }
}
