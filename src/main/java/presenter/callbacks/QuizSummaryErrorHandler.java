/*
 * A one-argument function that passes a quiz-summary failure straight to the presenter's view
 * through showError. It does not retry and does not change any state. A null Throwable throws
 * NullPointerException first.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.QuizSummaryPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuizSummaryErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final QuizSummaryPresenterImpl presenter;

    public QuizSummaryErrorHandler(QuizSummaryPresenterImpl quizSummaryPresenterImpl) {
        super(1);
        this.presenter = quizSummaryPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Throwable th) {
        Throwable th2 = th;
        Intrinsics.checkNotNullParameter(th2, "it");
        this.presenter.getView().showError(th2);
        return Unit.INSTANCE;
    }
}
