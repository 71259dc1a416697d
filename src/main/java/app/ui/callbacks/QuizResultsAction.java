/*
 * Zero-argument Kotlin lambda that passes the activity and the question list it was built with to
 * QuizActivity.preloadAudio. The list is kept by reference, so the call receives its contents as
 * they are when invoked.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.QuizActivity;
import quiz.model.Question;

import java.util.ArrayList;

public final class QuizResultsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final QuizActivity activity;
    public final ArrayList<Question> questions;

    public QuizResultsAction(
        QuizActivity quizActivity,
        ArrayList<Question> arrayList) {
        super(0);
        this.activity = quizActivity;
        this.questions = arrayList;
    }

    @Override
    public final Object invoke() {
        QuizActivity.preloadAudio(this.activity, this.questions);
        return kotlin.Unit.INSTANCE;
    }
}
