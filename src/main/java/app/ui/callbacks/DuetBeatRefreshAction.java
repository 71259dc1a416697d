/*
 * Refresh action for the duet beat list. It resets the presenter's sort order to null and then
 * shows the activity's loading indicator.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.DuetBeatActivity;

import app.util2.LoadingManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DuetBeatRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final DuetBeatActivity activity;

    public DuetBeatRefreshAction(DuetBeatActivity duetBeatActivity) {
        super(0);
        this.activity = duetBeatActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        // Resets the sort order first, so the loading indicator appears only after the presenter
        // has received the change.
        this.activity.getPresenter().setSortOrder(null);
        LoadingManager loadingManager = this.activity.loadingManager;
        if (loadingManager != null) {
            loadingManager.showLoading();
        } else {
            // loadingManager is a late-initialised property. If the activity has not set it yet,
            // this throws instead of quietly skipping the indicator.
            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
    }
}
