/*
 * Delivers an error to the presenter's current history view; invoke reads the view when it runs,
 * not at construction, and calls its error method.
 */
package app.social;

import app.view.HistoryView;

public final class ErrorReporter6 extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final SavedDuetsPresenter presenter;

    public ErrorReporter6(SavedDuetsPresenter savedDuetsPresenter) {
        super(1);
        this.presenter = savedDuetsPresenter;
    }

    @Override
    public final kotlin.Unit invoke(Throwable th) {
        Throwable th2 = th;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th2, "it");
        HistoryView.HistoryCallback historyCallback = this.presenter.view;
        // With no view attached the error is dropped and nothing else happens.
        if (historyCallback != null) {
            historyCallback.onHistoryError5(th2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
