/*
 * Hides the record list's loading indicator. When loadingShown is set, it is cleared and the view
 * gets onLoadingChanged(false). If it is already clear nothing happens, so the view hears only
 * real changes. The view must be set at that point, or Kotlin's uninitialized-property exception
 * is thrown.
 */
package presenter.callbacks;

import app.callback2.ReaderCallback;
import com.garrato.karaoke.presenter.impl.RecordListPresenterImpl;

public final class RecordListHideLoadingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RecordListPresenterImpl presenter;

    public RecordListHideLoadingAction(RecordListPresenterImpl presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        RecordListPresenterImpl presenter = this.presenter;
        if (presenter.loadingShown) {
            presenter.loadingShown = false;
            ReaderCallback readerCallback = presenter.view;
            if (readerCallback != null) {
                readerCallback.onLoadingChanged(false);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
