/*
 * Zero-argument callback that calls the presenter's showFeedback with null and then hides the wait
 * duet loading manager, returning Unit.
 */
package app.ui.callbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.util2.LoadingManager;
import com.garrato.karaoke.ui.activity.WaitDuetActivity;

public final class WaitDuetShowLoading extends Lambda implements Function0 {
    public final WaitDuetActivity activity;

    public WaitDuetShowLoading(WaitDuetActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The presenter call runs first, so it still happens when the loading manager is unset and
        // the code below throws.
        this.activity.getPresenter().showFeedback(null);
        LoadingManager loadingManager = this.activity.loadingManager;
        if (loadingManager != null) {
            loadingManager.hide();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
        throw null;
    }
}
