/*
 * Routes the invitation-point and invitation-frame broadcasts to work on the main thread. The
 * constructor resolves each callback, taking a default when its mask bit is set, and rejects a
 * null result. register subscribes the receiver through LocalBroadcastManager for both actions,
 * and onReceive picks a branch by action. A frame broadcast posts onNewFrame directly, while a
 * point broadcast posts a ViewTask built with 3 and this receiver.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;


import com.garrato.karaoke.ui.fragment.PersonalizeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import presenter.callbacks.ViewTask;

public final class InvitationReceiver extends BroadcastReceiver {
    public final Function0<Unit> onNewPoint;
    public final Function0<Unit> onNewFrame;
    public Context context;
    public final Handler handler;

    // Each set bit of defaultMask replaces the matching callback with a no-op.
    // Only the point callback given: the frame callback takes its default, a no-op.
    public InvitationReceiver(Function0<Unit> pointAction) {
        // Passing null for frameAction is fine here because bit 2 replaces it before the null
        // check runs.
        this(pointAction, null, 2);
    }

    public InvitationReceiver(Function0<Unit> pointAction, Function0<Unit> frameAction, int defaultMask) {
        Function0 onNewFrame = frameAction;
        Function0 onNewPoint = pointAction;
        // Example: mask 2 (binary 10) fails this test, keeping pointAction, and passes the next
        // one, replacing frameAction.
        if ((defaultMask & 1) != 0) {
            onNewPoint = NoOpAction2.INSTANCE;
        }
        if ((defaultMask & 2) != 0) {
            onNewFrame = NoOpAction3.INSTANCE;
        }
        // The checks run after substitution, so a null callback fails only when its mask bit is
        // clear.
        Intrinsics.checkNotNullParameter(onNewPoint, "doOnNewInvitationPoint");
        Intrinsics.checkNotNullParameter(onNewFrame, "doOnNewInvitationFrame");
        this.onNewPoint = onNewPoint;
        this.onNewFrame = onNewFrame;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final void register(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        LocalBroadcastManager lbManager = LocalBroadcastManager.getInstance(context);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.garrato.karaoke.NEW_INVITATION_POINT");
        filter.addAction("com.garrato.karaoke.NEW_INVITATION_FRAME");
        lbManager.registerReceiver(this, filter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        if (action != null) {
            // The hashCode switch picks a candidate and equals confirms the exact string; any
            // other action, or a hash match with different text, returns without posting.
            switch (action.hashCode()) {
                case 1851157228:
                    if (action.equals("com.garrato.karaoke.NEW_INVITATION_POINT")) {
                        this.handler.post(new ViewTask(3, this));
                        return;
                    }
                    return;
                case 1842003657:
                    if (action.equals("com.garrato.karaoke.NEW_INVITATION_FRAME")) {
                        this.handler.post(this.onNewFrame::invoke);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
