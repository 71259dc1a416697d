/*
 * Reload action for the nearby records screen: it shows the activity's loading indicator, then
 * asks the presenter to reload.
 */
package app.ui.callbacks;

import app.util2.LoadingManager;
import com.garrato.karaoke.ui.activity.NearbyRecordActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NearbyRefreshAction extends Lambda implements Function0 {
    public final NearbyRecordActivity activity;

    public NearbyRefreshAction(NearbyRecordActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        LoadingManager loadingManager = activity.loadingManager;
        // loadingManager must be set before this runs; otherwise an
        // UninitializedPropertyAccessException naming it is thrown and no reload starts.
        if(loadingManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        } else {
            // The indicator is shown before reload is requested, so it is already up while the
            // presenter works.
            loadingManager.showLoading();
            activity.getPresenter().reload();
            return Unit.INSTANCE;
        }
    }
}
