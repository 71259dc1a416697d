/*
 * Built by CodedError.create for err 404; shows R.string.error_request_not_found plus the code.
 */
package app.error2;

import android.content.Context;

import com.garrato.karaoke.R;

public final class RequestNotFoundError extends CodedError {
    public RequestNotFoundError(Context context, String message, int code) {
        super(code, R.string.error_request_not_found, context, message);
    }
}
