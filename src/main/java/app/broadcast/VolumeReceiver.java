/*
 * Forwards mute and unmute local broadcasts to work on the main thread. register stores the
 * context and subscribes through LocalBroadcastManager for both volume actions. onReceive matches
 * the action and posts an x1 built with 5 for mute, or a y1_2 built with 4 for unmute, each given
 * this receiver.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.x1;
import androidx.appcompat.widget.y1_2;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VolumeReceiver extends BroadcastReceiver {
    public final Function1<Boolean, Unit> onVolumeChanged;
    public Context context;
    public final Handler handler;

    public VolumeReceiver(Function1<? super Boolean, Unit> onVolumeChanged) {
        // The cast narrows the accepted Function1<? super Boolean, Unit> to the field's exact
        // type; since generics are erased, nothing is checked at runtime.
        this.onVolumeChanged = (Function1<Boolean, Unit>) onVolumeChanged;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final void register(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        LocalBroadcastManager lbManager = LocalBroadcastManager.getInstance(context);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.garrato.karaoke.VOLUME_UNMUTED_ACTION");
        filter.addAction("com.garrato.karaoke.VOLUME_MUTED_ACTION");
        lbManager.registerReceiver(this, filter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        if (action != null) {
            // The hashCode switch picks a candidate case and equals confirms it; an action with a
            // matching hash but different text returns without posting anything.
            switch (action.hashCode()) {
                case 1611368332:
                    if (action.equals("com.garrato.karaoke.VOLUME_MUTED_ACTION")) {
                        this.handler.post(new x1(5, this));
                        return;
                    }
                    return;
                case 1120404517:
                    if (action.equals("com.garrato.karaoke.VOLUME_UNMUTED_ACTION")) {
                        this.handler.post(new y1_2(4, this));
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
