/*
 * Handles two new-screen broadcasts, one for singer fans and one for record fans, and posts the
 * matching work to the main looper. The singer-fan action posts an ActionRunnable of kind 3
 * holding this receiver; the record-fan action posts doOnNewRecordFanOpened, which the constructor
 * always sets to NoOpAction, so that branch does nothing visible.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.ui.event.ActionRunnable;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SingerFanReceiver extends BroadcastReceiver {
    public static final int $stable = 0;
    public Context context;
    public final Function0<Unit> doOnNewRecordFanOpened;
    public final Function0<Unit> doOnNewSingerFanOpened;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public SingerFanReceiver(Function0<Unit> singerFansActivity$OpenAction) {
        // Only the singer-fan action comes from the caller; the record-fan action is fixed and
        // checked non-null by hand.
        NoOpAction noOpAction = NoOpAction.INSTANCE;
        Intrinsics.checkNotNullParameter(noOpAction, "doOnNewRecordFanOpened");
        this.doOnNewRecordFanOpened = noOpAction;
        this.doOnNewSingerFanOpened = singerFansActivity$OpenAction;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Runnable runnable;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        if (action != null) {
            // Each case confirms its hash with equals and returns early otherwise, so runnable is
            // always set when control reaches the post below.
            switch (action.hashCode()) {
                case -2060335026:
                    if (action.equals("SINGER_FAN_NEW_SCREEN_OPENED")) {
                        runnable = new ActionRunnable(3, this);
                        break;
                    } else {
                        return;
                    }
                case 2040935267:
                    if (action.equals("RECORD_FAN_NEW_SCREEN_OPENED")) {
                        // The method reference adapts the Function0 to a Runnable; its Unit result
                        // is discarded.
                        runnable = this.doOnNewRecordFanOpened::invoke;
                        break;
                    } else {
                        return;
                    }
                default:
                    return;
            }
            handler.post(runnable);
        }
    }
}
