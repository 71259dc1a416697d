/*
 * Reacts only to the MEDIA_DETAIL_NEW_SCREEN_OPENED action by posting a DispatchRunnable, built
 * with 2 and this receiver, to the main thread; every other intent is ignored.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.garrato.karaoke.ui.activity.MediaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import presenter.callbacks.DispatchRunnable;

public final class MediaDetailReceiver extends BroadcastReceiver {
    public Context context;
    public final Function0<Unit> onDetailOpened;
    public final Handler handler;

    public MediaDetailReceiver(Function0<Unit> onDetailOpened) {
        this.onDetailOpened = onDetailOpened;
        // The main-looper handler fixes the thread the posted runnable runs on.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        // The cheap hashCode test rules out most other actions before the full equals, which still
        // decides the match.
        if (action != null && action.hashCode() == -429893942 && action.equals("MEDIA_DETAIL_NEW_SCREEN_OPENED")) {
            this.handler.post(new DispatchRunnable(2, this));
        }
    }
}
