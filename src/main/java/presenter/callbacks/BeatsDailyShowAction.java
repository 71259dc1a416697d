/*
 * Sets the Beats Daily presenter's loading flag and tells its UpdateCallback view that refreshing
 * has started. It acts only on the change from false to true, so repeated calls notify the view
 * once. BeatsDailyHideAction clears the same flag.
 */
package presenter.callbacks;

import app.callback2.UpdateCallback;
import com.garrato.karaoke.presenter.impl.BeatsDailyPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BeatsDailyShowAction extends Lambda<Unit> implements Function0<Unit> {

    public final BeatsDailyPresenterImpl presenter;

    public BeatsDailyShowAction(BeatsDailyPresenterImpl beatsDailyPresenterImpl) {
        super(0);
        this.presenter = beatsDailyPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        BeatsDailyPresenterImpl beatsDailyPresenterImpl = this.presenter;
        // A set flag means the view already shows refreshing, so nothing is sent again.
        if (!beatsDailyPresenterImpl.loading) {
            beatsDailyPresenterImpl.loading = true;
            UpdateCallback updateCallback = beatsDailyPresenterImpl.view;
            if (updateCallback != null) {
                updateCallback.onRefreshed(true);
            } else {
                // An unset view throws UninitializedPropertyAccessException after the flag is
                // already true; the throw null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
