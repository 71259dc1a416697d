/*
 * Exit callback for the submit-record screen. It either saves the clip as a draft or closes the
 * screen, depending on a flag fixed at construction.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.SubmitRecordActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.model2.BeatClip;
import app.stats.EventTracker;

public final class SubmitRecordExitAction extends Lambda implements Function0 {
    public final boolean saveDraft;
    public final SubmitRecordActivity activity;
    public final BeatClip clip;

    public SubmitRecordExitAction(boolean saveDraft, SubmitRecordActivity submitRecordActivity, BeatClip beatClip) {
        super(0);
        this.saveDraft = saveDraft;
        this.activity = submitRecordActivity;
        this.clip = beatClip;
    }

    @Override
    public final Object invoke() {
        if (this.saveDraft) {
            EventTracker.logEvent("save_draft_tap");
            // The save path logs save_draft_tap first and then passes the clip to submitOrLogin;
            // it does not finish the activity itself.
            this.activity.submitOrLogin(this.clip);
        } else {
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
