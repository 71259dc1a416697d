/*
 * Coded error showing the default text; the server message becomes debugMessage.
 */
package app.error2;

import android.content.Context;

public final class GenericErrorR extends CodedError {
    public GenericErrorR(Context context, String message, int code) {
        super(code, 0, context, message);
    }
}
