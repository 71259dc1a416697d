/*
 * Deferred action that asks the profile wait-duet screen's presenter to remove a given record when
 * invoked.
 */
package app.ui.callbacks;

import app.model2.KaraokeRecord;
import com.garrato.karaoke.ui.activity.ProfileWaitDuetActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WaitDuetAction extends Lambda implements Function0 {
    public final ProfileWaitDuetActivity activity;
    public final KaraokeRecord record;

    public WaitDuetAction(KaraokeRecord record, ProfileWaitDuetActivity activity) {
        super(0);
        this.activity = activity;
        this.record = record;
    }

    @Override
    public final Object invoke() {
        // The record is the one captured at construction, so that exact record is passed to
        // removeRecord whenever this runs.
        activity.getPresenter().removeRecord(record);
        return Unit.INSTANCE;
    }
}
