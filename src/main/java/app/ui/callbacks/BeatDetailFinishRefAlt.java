/*
 * Bound reference with the same behavior as its sibling: invoking it calls enhancedFinish on the
 * BeatDetailActivity passed at construction and returns Unit.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.BeatDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BeatDetailFinishRefAlt extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public BeatDetailFinishRefAlt(Object ref) {
        super(0, ref, BeatDetailActivity.class, "enhancedFinish", "enhancedFinish()V", 0);
    }

    @Override
    public final Object invoke() {
        // If the stored receiver is not a BeatDetailActivity, this cast throws ClassCastException.
        BeatDetailActivity beatDetailActivity = (BeatDetailActivity) this.receiver;
        beatDetailActivity.enhancedFinish();
        return Unit.INSTANCE;
    }
}
