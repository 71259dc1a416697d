/*
 * No-argument callback that reports its stored index to the SavedDuetsPresenter's view as the
 * history count, and skips the report if no view is attached.
 */
package app.social;

import app.view.HistoryView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IndexForwarder extends Lambda implements Function0 {
    public final SavedDuetsPresenter presenter;
    public final int index;

    public IndexForwarder(SavedDuetsPresenter savedDuetsPresenter, int i) {
        super(0);
        this.presenter = savedDuetsPresenter;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // The view is read when invoked, not when this object is built.
        HistoryView.HistoryCallback historyCallback = this.presenter.view;
        if (historyCallback != null) {
            historyCallback.onHistoryCount(this.index);
        }
        return Unit.INSTANCE;
    }
}
