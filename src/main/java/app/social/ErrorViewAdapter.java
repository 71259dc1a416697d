/*
 * Error handler bound to a SavedDuetsPresenter. For each non-null Throwable it reads the
 * presenter's view field at the moment of the call and passes the error to onHistoryError4.
 * Because the field is read per call, a view that has been cleared by then gets nothing and no
 * exception is raised.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.view.HistoryView;

public final class ErrorViewAdapter extends Lambda implements Function1 {
    public final SavedDuetsPresenter presenter;

    public ErrorViewAdapter(SavedDuetsPresenter savedDuetsPresenter) {
        super(1);
        this.presenter = savedDuetsPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        HistoryView.HistoryCallback historyCallback;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        historyCallback = this.presenter.view;
        if (historyCallback != null) {
            historyCallback.onHistoryError4(th);
        }
        return Unit.INSTANCE;
    }
}
