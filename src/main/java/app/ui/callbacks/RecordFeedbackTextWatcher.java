/*
 * Text change callback that re-runs RecordFeedbackActivity's validateInput after every edit; the
 * Editable itself is not read, so validation works from the activity's own state.
 */
package app.ui.callbacks;

import android.text.Editable;

import com.garrato.karaoke.ui.activity.RecordFeedbackActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecordFeedbackTextWatcher extends Lambda<Unit> implements Function1<Editable, Unit> {
    public final RecordFeedbackActivity activity;

    @Override
    public final Unit invoke(Editable editable) {
        RecordFeedbackActivity recordFeedbackActivity = this.activity;
        int i = RecordFeedbackActivity.defaultValue;
        recordFeedbackActivity.validateInput();
        return Unit.INSTANCE;
    }

    public RecordFeedbackTextWatcher(RecordFeedbackActivity recordFeedbackActivity) {
        super(1);
        this.activity = recordFeedbackActivity;
    }
}
