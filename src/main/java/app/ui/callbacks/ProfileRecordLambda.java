/*
 * Deferred action that, unless action is -1, asks the profile presenter to showCount for that
 * action and the record's id.
 */
package app.ui.callbacks;

import app.model2.KaraokeRecord;
import com.garrato.karaoke.ui.activity.ProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileRecordLambda extends Lambda<Unit> implements Function0<Unit> {
    public final int action;
    public final KaraokeRecord record;
    public final ProfileActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // -1 means no action. A record without an id is also skipped, so showCount always receives
        // a non-null id.
        if (this.action != -1) {
            String recordId = this.record.getRecordId();
            if (recordId != null) {
                this.activity.getPresenter().showCount(this.action, recordId);
            }
        }
        return Unit.INSTANCE;
    }

    public ProfileRecordLambda(int i, KaraokeRecord karaokeRecord, ProfileActivity profileActivity) {
        super(0);
        this.action = i;
        this.record = karaokeRecord;
        this.activity = profileActivity;
    }
}
