/*
 * Text-change callback for the group feedback form. It ignores the edited text and asks the
 * activity to validate the whole form.
 */
package app.ui.callbacks;

import android.text.Editable;

import com.garrato.karaoke.ui.activity.GroupFeedbackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GroupFeedbackTextWatcher extends Lambda<Unit> implements Function1<Editable, Unit> {
    public final GroupFeedbackActivity activity;

    public GroupFeedbackTextWatcher(GroupFeedbackActivity groupFeedbackActivity) {
        super(1);
        this.activity = groupFeedbackActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Editable editable) {
        invoke2(editable);
        return Unit.INSTANCE;
    }

    public final void invoke2(Editable editable) {
        // The Editable is not read here, so validation works from the activity's own state and
        // runs on every edit to this field.
        this.activity.validateForm();
    }
}
