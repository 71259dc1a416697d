/*
 * Calls logout on the presenter and then shows the loading manager, returning Unit.
 */
package app.ui.callbacks;

import app.util2.LoadingManager;
import com.garrato.karaoke.ui.activity.TopDuetCreatorActivity;

public final class TopDuetCreatorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TopDuetCreatorActivity activity;

    @Override
    public final Object invoke() {
        activity.getPresenter().logout();
        LoadingManager loadingManager = activity.loadingManager;
        // logout has already run by the time an unassigned loadingManager makes the Kotlin helper
        // throw UninitializedPropertyAccessException.
        if (loadingManager != null) {
            loadingManager.show();
            return kotlin.Unit.INSTANCE;
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
    }

    public TopDuetCreatorAction(TopDuetCreatorActivity activity) {
        super(0);
        this.activity = activity;
    }
}
