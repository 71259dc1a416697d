/*
 * Zero-argument action bound to a SavedDuetsPresenter and an index. Invoking it reads the
 * presenter's view at that moment and passes the index to onHistoryIndex, doing nothing when view
 * is null.
 */
package app.social;

import app.view.HistoryView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IndexedCallAction extends Lambda implements Function0 {
    public final SavedDuetsPresenter owner;
    public final int index;

    public IndexedCallAction(SavedDuetsPresenter owner, int index) {
        super(0);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        SavedDuetsPresenter owner = this.owner;

        int selected = index;

        HistoryView.HistoryCallback listener = owner.view;
        if (listener != null) {
            listener.onHistoryIndex(selected);
        }
        return Unit.INSTANCE;
    }
}
