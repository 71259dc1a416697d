package app.ui.callbacks;

import app.model2.KaraokeRecord;

import com.garrato.karaoke.ui.activity.ProfileWaitDuetActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileWaitDuetAction extends Lambda implements Function0 {

    public final int position;

    public final ProfileWaitDuetActivity activity;

    public final KaraokeRecord record;

    public ProfileWaitDuetAction(int i, KaraokeRecord karaokeRecord, ProfileWaitDuetActivity profileWaitDuetActivity) {
        super(0);
        this.position = i;
        this.activity = profileWaitDuetActivity;
        this.record = karaokeRecord;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // -1 means there is no valid position, and then nothing is removed. The removal itself is
        // keyed by the record, not the position.
        if (this.position != -1) {
            this.activity.getPresenter().removeRecord(this.record);
        }
        return Unit.INSTANCE;
    }
}
