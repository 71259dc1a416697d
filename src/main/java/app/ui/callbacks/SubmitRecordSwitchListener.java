/*
 * Maps the switch on the record submission screen to the presenter's auto-refresh setting,
 * inverted.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.SubmitRecordActivity;
import com.garrato.karaoke.ui.widget.SwitchView;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitRecordSwitchListener implements SwitchView.OnSwitchedListener {

    public final SubmitRecordActivity activity;

    public SubmitRecordSwitchListener(SubmitRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSwitched(SwitchView switchView, boolean onToggle) {
        Intrinsics.checkNotNullParameter(switchView, "switchView");
        // Turning the switch on turns auto-refresh off, and turning it off turns auto-refresh on.
        this.activity.getPresenter().setAutoRefresh(!onToggle);
    }

}
