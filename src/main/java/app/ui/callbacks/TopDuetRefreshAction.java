/*
 * Refresh handler for the top duet screen: it calls the presenter's resetPassword and then shows
 * the loading state through the activity's loading manager.
 */
package app.ui.callbacks;

import app.util2.LoadingManager;
import com.garrato.karaoke.ui.activity.TopDuetActivity;

public final class TopDuetRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TopDuetActivity activity;

    public TopDuetRefreshAction(TopDuetActivity topDuetActivity) {
        super(0);
        this.activity = topDuetActivity;
    }

    @Override
    public final Object invoke() {
        // The presenter call runs before the loading manager is checked, so it happens even if the
        // check below throws.
        this.activity.getPresenter().resetPassword();
        LoadingManager loadingManager = this.activity.loadingManager;
        if (loadingManager != null) {
            loadingManager.showLoading();
            return kotlin.Unit.INSTANCE;
        }
        // loadingManager is a Kotlin lateinit field; using it before it is set throws
        // UninitializedPropertyAccessException here.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
        throw null;
    }
}
