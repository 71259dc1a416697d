/*
 * Error callback that prints the throwable's stack trace and then preloads audio for the held
 * question list through the quiz activity, so the error does not halt that step.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.QuizActivity;

import java.util.ArrayList;

import quiz.model.Question;

public final class QuizErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final QuizActivity activity;

    public final ArrayList<Question> list;

    public QuizErrorHandler(QuizActivity activity2, ArrayList<Question> list2) {
        super(1);
        this.activity = activity2;
        this.list = list2;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        // A null error throws here, before anything is printed or preloaded.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
        error.printStackTrace();
        QuizActivity.preloadAudio(this.activity, this.list);
        return kotlin.Unit.INSTANCE;
    }
}
