/*
 * A Runnable that holds a presenter and a boolean and, when run, passes that boolean to the view's
 * setControlsVisible along with the presenter's playbackEnabled flag as it is at that moment.
 */
package presenter.callbacks;

import app.callback2.PlayerViewCallback;
import com.garrato.karaoke.presenter.impl.RecordPresenterImpl;

public final class RecordVisibilityUpdateAlt implements Runnable {
    public final boolean f$0;
    public final RecordPresenterImpl f$1;

    public RecordVisibilityUpdateAlt(RecordPresenterImpl recordPresenterImpl, boolean z) {
        this.f$0 = z;
        this.f$1 = recordPresenterImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RecordPresenterImpl recordPresenterImpl = this.f$1;
        boolean z = this.f$0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordPresenterImpl, "this$0");
        PlayerViewCallback view = recordPresenterImpl.view;
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // Only the visibility value is fixed at construction. The view and playbackEnabled are
        // both read when run() executes, and an unassigned view throws Kotlin's
        // uninitialized-property exception.
        view.setControlsVisible(z, recordPresenterImpl.playbackEnabled);
    }
}
