/*
 * Starts the next duet screen for a record from the waiting duet profile screen. When the
 * presenter's isFavorite is true, it opens the invite duet screen for the record. Otherwise it
 * opens the record duet screen, passing the presenter's count.
 */
package app.ui.callbacks;

import android.content.Intent;

import app.model2.KaraokeRecord;

import com.garrato.karaoke.ui.activity.InviteDuetActivity;
import com.garrato.karaoke.ui.activity.ProfileWaitDuetActivity;
import com.garrato.karaoke.ui.activity.RecordDuetActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WaitDuetLaunchAction extends Lambda<Unit> implements Function0<Unit> {

    public final ProfileWaitDuetActivity activity;
    public final KaraokeRecord profile;

    public WaitDuetLaunchAction(KaraokeRecord profile, ProfileWaitDuetActivity activity) {
        super(0);
        this.activity = activity;
        this.profile = profile;
    }

    @Override
    public final Unit invoke() {
        ProfileWaitDuetActivity target;
        Intent intent;
        if(this.activity.getPresenter().isFavorite()) {
            target = this.activity;
            intent = InviteDuetActivity.Launcher.newIntent(target, profile);
        } else {
            target = this.activity;
            // The null argument and the presenter's count go to the record intent factory as they
            // are.
            intent = RecordDuetActivity.IntentFactory.createRecordIntent(target, profile, null, target.getPresenter().getCount());
        }
        // Both branches start their intent from the same activity.
        target.startActivity(intent);
        return Unit.INSTANCE;
    }
}
