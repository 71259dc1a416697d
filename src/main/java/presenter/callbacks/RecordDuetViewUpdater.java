/*
 * Runnable that passes a captured enabled flag, together with the presenter's playback-enabled
 * value, to the duet view's setControls.
 */
package presenter.callbacks;

import app.callback2.FullPlayerView;
import com.garrato.karaoke.presenter.impl.RecordDuetPresenterImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RecordDuetViewUpdater implements Runnable {
    public final RecordDuetPresenterImpl presenter;
    public final boolean enabled;

    public RecordDuetViewUpdater(RecordDuetPresenterImpl recordDuetPresenterImpl, boolean z) {
        this.presenter = recordDuetPresenterImpl;
        this.enabled = z;
    }

    @Override
    public final void run() {
        RecordDuetPresenterImpl recordDuetPresenterImpl = this.presenter;
        boolean z = this.enabled;
        Intrinsics.checkNotNullParameter(recordDuetPresenterImpl, "this$0");
        FullPlayerView view = recordDuetPresenterImpl.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // The first argument is fixed at construction, while getPlaybackEnabled is read when the
        // task runs. view must be assigned by then, or the uninitialized-property exception is
        // thrown.
        view.setControls(z, recordDuetPresenterImpl.getPlaybackEnabled());
    }
}
