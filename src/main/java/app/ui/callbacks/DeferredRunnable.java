/*
 * Runs one of three deferred UI tasks picked by type, with a target and an argument whose classes
 * depend on that type. Type 0 hides a visible layout on the recapture screen. Type 1 stores a code
 * in the invitation adapter and pushes it to the adapter's text callback. Any other type reads the
 * "data" extra from an intent and hands it to the broadcast receiver's comment callback.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.os.Parcelable;
import android.widget.LinearLayout;

import com.garrato.karaoke.ui.activity.RecaptureActivity;
import app.feed.InvitationFragment;
import app.callback3.TextSetter;
import app.broadcast.SocialActionReceiver;
import app.ui.view.ViewUtils;

public final class DeferredRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public DeferredRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                LinearLayout linearLayout = (LinearLayout) this.target;
                RecaptureActivity recaptureActivity = (RecaptureActivity) this.argument;
                int i = RecaptureActivity.RESULT_NONE;
                // Nothing happens if the layout is already hidden, so setNotTouchModal(true) runs
                // only on the change from visible to hidden.
                if (ViewUtils.isVisible(linearLayout)) {
                    ViewUtils.hide(linearLayout);
                    recaptureActivity.setNotTouchModal(true);
                    return;
                }
                return;
            case 1:
                InvitationFragment invitationFragment = (InvitationFragment) this.target;
                String str = (String) this.argument;
                // The code is stored even when it is null; only the text callback is skipped when
                // the callback or the code is null.
                invitationFragment.getAdapter().code = str;
                TextSetter textSetter = invitationFragment.getAdapter().callback;
                if (textSetter != null && str != null) {
                    textSetter.setText(str);
                    return;
                }
                return;
            default:
                SocialActionReceiver socialActionReceiver = (SocialActionReceiver) this.target;
                Intent intent = (Intent) this.argument;
                kotlin.jvm.functions.Function1 callback = socialActionReceiver.onCommentReceived;
                Parcelable parcelableExtra = intent.getParcelableExtra("data");
                kotlin.jvm.internal.Intrinsics.checkNotNull(parcelableExtra);
                callback.invoke(parcelableExtra);
                return;
        }
    }
}
