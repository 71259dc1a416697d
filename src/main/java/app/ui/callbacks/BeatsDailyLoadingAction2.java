/*
 * Zero-argument callback that makes the loading animation on the daily beats screen visible and
 * returns Unit.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.BeatsDailyActivity;
import app.binding.LoadingBinding;
import app.ui.view.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BeatsDailyLoadingAction2 extends Lambda implements Function0 {
    public final BeatsDailyActivity activity;

    public BeatsDailyLoadingAction2(BeatsDailyActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // getLoadingBinding() is dereferenced with no null check, so the binding must exist when
        // this runs.
        ViewExtensions.show(activity.getLoadingBinding().lavLoading);
        return Unit.INSTANCE;
    }
}
