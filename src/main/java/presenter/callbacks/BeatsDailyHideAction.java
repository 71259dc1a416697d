/*
 * Clears the Beats Daily presenter's loading flag and tells its UpdateCallback view that
 * refreshing has ended. It acts only when the flag is set, so repeated calls notify the view once.
 * BeatsDailyShowAction sets the same flag, and the pair keeps the flag in step with what the view
 * was last told.
 */
package presenter.callbacks;

import app.callback2.UpdateCallback;
import com.garrato.karaoke.presenter.impl.BeatsDailyPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BeatsDailyHideAction extends Lambda<Unit> implements Function0<Unit> {

    public final BeatsDailyPresenterImpl presenter;

    public BeatsDailyHideAction(BeatsDailyPresenterImpl beatsDailyPresenterImpl) {
        super(0);
        this.presenter = beatsDailyPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        BeatsDailyPresenterImpl beatsDailyPresenterImpl = this.presenter;
        // A clear flag means the view was already told refreshing stopped, so nothing is sent.
        if (beatsDailyPresenterImpl.loading) {
            beatsDailyPresenterImpl.loading = false;
            UpdateCallback updateCallback = beatsDailyPresenterImpl.view;
            if (updateCallback != null) {
                updateCallback.onRefreshed(false);
            } else {
                // The view property was never set. This call always throws
                // UninitializedPropertyAccessException, so the throw null below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
