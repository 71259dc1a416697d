package app.error2;

import android.content.Context;

import com.garrato.karaoke.R;

import errors.AlreadySubmittedError;
import errors.WrongCodeError;
import kotlin.text.StringsKt;

public class CodedError extends BaseError {
    // Both texts are formatted as "<text> (<code>)".
    public CodedError(int code, int messageRes, Context context, String debugMessage) {
        super(debugText(code, context, debugMessage), messageText(code, messageRes, context));
    }

    /** err of the API envelope: the session has expired. */
    public static final int ERROR_AUTH_EXPIRED = 401;
    /** err of the API envelope: the sign-in token has expired. */
    public static final int ERROR_TOKEN_EXPIRED = 402;
    /** err of the API envelope: the object asked for does not exist. */
    public static final int ERROR_NOT_FOUND = 404;
    /** err of the API envelope: the SMS code does not match the one sent. */
    public static final int ERROR_WRONG_OTP = 403;
    /** err of the API envelope: the referral code names no one the user may be invited by. */
    public static final int ERROR_WRONG_REFERRAL_CODE = 422;
    /** err of the API envelope: the user has already entered a referral code. */
    public static final int ERROR_REFERRAL_SUBMITTED = 409;

    /**
     * The error a non-zero err code of the API stands for, with the server's message.
     */
    public static CodedError create(Context context, String message, int code) {
        switch (code) {
            case ERROR_AUTH_EXPIRED:
                return new AuthExpiredError(context, message, code);
            case ERROR_TOKEN_EXPIRED:
                return new TokenExpiredError(context, message, code);
            case ERROR_NOT_FOUND:
                return new RequestNotFoundError(context, message, code);
            case ERROR_WRONG_OTP:
                return new GenericErrorH(context, message, code);
            case ERROR_WRONG_REFERRAL_CODE:
                return new WrongCodeError(context, message, code);
            case ERROR_REFERRAL_SUBMITTED:
                return new AlreadySubmittedError(context, message, code);
            default:
                return new GenericError(context, message, code);
        }
    }

    // Not meant to be called; always fails.
    public CodedError() {
        super(null, null);
        throw new NullPointerException();
    }

    /**
     * For example, code 42 with a blank debugMessage gives the default error text followed by "
     * (42)".
     */
    private static String debugText(int code, Context context, String debugMessage) {
        StringBuilder append = new StringBuilder().append(!StringsKt.isBlank(debugMessage) ? debugMessage : context.getString(R.string.error_default)).append(" (");
        return append.append(code).append(')').toString();
    }

    /**
     * A messageRes of 0 means no specific text, so the default error string is used.
     */
    private static String messageText(int code, int messageRes, Context context) {
        StringBuilder append = new StringBuilder().append(context.getString(messageRes == 0 ? R.string.error_default : messageRes)).append(" (");
        return append.append(code).append(')').toString();
    }
}
