/*
 * No-argument callback that finishes the submit-record screen and returns Unit.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.SubmitRecordActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubmitRecordCloseAction extends Lambda implements Function0 {
    public final SubmitRecordActivity activity;

    public SubmitRecordCloseAction(SubmitRecordActivity submitRecordActivity) {
        super(0);
        this.activity = submitRecordActivity;
    }

    @Override
    public final Object invoke() {
        // finish only requests that the activity be removed; the system tears the screen down
        // later, not during this call.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
