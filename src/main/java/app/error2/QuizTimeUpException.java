package app.error2;

import android.content.Context;

import com.garrato.karaoke.R;

/**
 * The quiz turn's time has run out; the quiz screens offer a new turn for it.
 */
public final class QuizTimeUpException extends CodedError {
    public QuizTimeUpException(Context context, String message, int code) {
        super(code, R.string.quiz_time_up_message, context, message);
    }
}
