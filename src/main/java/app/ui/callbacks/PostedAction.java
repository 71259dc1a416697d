/*
 * A Runnable serving two posted tasks, chosen by kind. Kind 0 hides a duet recording panel if it
 * is still visible and sets the activity's not-touch-modal flag. Any other kind hands a string to
 * a duet invitation receiver's callback. The Object fields are cast according to kind, so they
 * must match it.
 */
package app.ui.callbacks;

import android.widget.LinearLayout;

import app.broadcast.DuetInvitationReceiver;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.RecordDuetActivity;

public final class PostedAction implements Runnable {
    public final int kind;

    public final Object first;

    public final Object second;

    public PostedAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LinearLayout linearLayout = (LinearLayout) this.first;
                RecordDuetActivity recordDuetActivity = (RecordDuetActivity) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linearLayout, "$this_with");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordDuetActivity, "this$0");
                // The visibility check means nothing changes if the panel is already hidden when
                // the task runs, and the modal flag changes only together with the hide.
                if (ViewUtils.isVisible(linearLayout)) {
                    ViewUtils.hide(linearLayout);
                    recordDuetActivity.setNotTouchModal(true);
                    return;
                }
                return;
            default:
                DuetInvitationReceiver duetInvitationReceiver = (DuetInvitationReceiver) this.first;
                String str = (String) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(duetInvitationReceiver, "this$0");
                // The string is passed as stored, with no null check.
                duetInvitationReceiver.callback.invoke(str);
                return;
        }
    }
}
