/*
 * A no-argument Kotlin lambda for the daily beats screen. When invoked, it asks the activity's
 * presenter to refresh, then shows the activity's loading indicator and returns Unit.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.BeatsDailyActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BeatsDailyRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final BeatsDailyActivity activity;

    public BeatsDailyRefreshAction(BeatsDailyActivity beatsDailyActivity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = beatsDailyActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.activity.getPresenter().refresh();
        this.activity.getLoadingManager().showLoading();
        return Unit.INSTANCE;
    }
}
