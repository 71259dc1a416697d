/*
 * Reports a failure to the history view of a SavedDuetsPresenter by calling onHistoryError3 with
 * the received Throwable.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.view.HistoryView;

public final class ErrorReporter2 extends Lambda implements Function1 {
    public final SavedDuetsPresenter this$0;

    public ErrorReporter2(SavedDuetsPresenter savedDuetsPresenter) {
        super(1);
        this.this$0 = savedDuetsPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        // The view is read when the error arrives, so if the presenter's view is null at that
        // moment the error is dropped unreported.
        HistoryView.HistoryCallback access$getView$p = this.this$0.view;
        if (access$getView$p != null) {
            access$getView$p.onHistoryError3(th);
        }
        return Unit.INSTANCE;
    }
}
