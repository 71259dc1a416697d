/*
 * When invoked, detaches the Rising Stars presenter's listener by registering null, then resets
 * the activity's loading manager, in that order, and returns Unit.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.RisingStarsActivity;

public final class HideRisingStarsLoading extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RisingStarsActivity activity;

    public HideRisingStarsLoading(RisingStarsActivity risingStarsActivity) {
        super(0);
        activity = risingStarsActivity;
    }

    @Override
    public final Object invoke() {
        activity.getPresenter().registerListener(null);
        activity.getLoadingManager().reset();
        return kotlin.Unit.INSTANCE;
    }
}
