/*
 * Holds a BeatClip and the submit screen, and when invoked passes that clip to the activity's
 * submitOrLogin, returning Unit. The clip is fixed at construction, so every invocation submits
 * the same one.
 */
package app.ui.callbacks;

import app.model2.BeatClip;
import com.garrato.karaoke.ui.activity.SubmitRecordActivity;

public final class SubmitRecordAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SubmitRecordActivity activity;
    public final BeatClip viewModel;

    @Override
    public final Object invoke() {
        SubmitRecordActivity a = this.activity;
        BeatClip b = this.viewModel;
        a.submitOrLogin(b);

        return kotlin.Unit.INSTANCE;
    }

    public SubmitRecordAction(BeatClip viewModel, SubmitRecordActivity activity) {
        super(0);
        this.activity = activity;
        this.viewModel = viewModel;
    }
}
