/*
 * Kotlin-callable no-argument callback that makes the beat detail screen's presenter refresh, then
 * returns Unit.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.BeatDetailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BeatDetailRefreshAction extends Lambda implements Function0 {
    public final BeatDetailActivity activity;

    public BeatDetailRefreshAction(BeatDetailActivity activity) {
        // Arity 0 given to Lambda matches the no-argument Function0 contract.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.getPresenter().refresh();
        return Unit.INSTANCE;
    }
}
