/*
 * Text-change callback that ignores the edited text and asks the beat feedback screen to re-check
 * its form each time it fires.
 */
package app.ui.callbacks;

import android.text.Editable;

import com.garrato.karaoke.ui.activity.BeatFeedbackActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BeatFeedbackTextLambda extends Lambda<Unit> implements Function1<Editable, Unit> {
    public final BeatFeedbackActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Editable editable) {
        BeatFeedbackActivity beatFeedbackActivity = this.activity;
        int i = BeatFeedbackActivity.START_INDEX;
        // The result of isFormValid is discarded, so any effect comes from the call itself.
        beatFeedbackActivity.isFormValid();
        return Unit.INSTANCE;
    }

    public BeatFeedbackTextLambda(BeatFeedbackActivity beatFeedbackActivity) {
        // Arity 1 matches the single Editable argument.
        super(1);
        this.activity = beatFeedbackActivity;
    }
}
