/*
 * A one-argument function that hands a loaded QuizSummary to the presenter's view through
 * showSettings, passing the value unchanged. A null summary throws NullPointerException before the
 * view is called, so showSettings never receives null from here.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.QuizSummaryPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import quiz.model.QuizSummary;

public final class QuizSummarySubmit extends Lambda<Unit> implements Function1<QuizSummary, Unit> {
    public final QuizSummaryPresenterImpl presenter;

    public QuizSummarySubmit(QuizSummaryPresenterImpl quizSummaryPresenterImpl) {
        super(1);
        this.presenter = quizSummaryPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(QuizSummary quizSummary) {
        QuizSummary quizSummary2 = quizSummary;
        Intrinsics.checkNotNullParameter(quizSummary2, "it");
        this.presenter.getView().showSettings(quizSummary2);
        return Unit.INSTANCE;
    }
}
