/*
 * Forwards a privacy-changed broadcast to the main thread as a PostedRunnable holding this
 * receiver, the record id and the new privacy value. Only an intent with a non-empty RECORD_ID and
 * a PRIVACY value other than -1 is posted.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.ui.snap.PostedRunnable;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class PrivacyReceiver extends BroadcastReceiver {
    public static final int $stable = 0;
    public Context context;
    public final Function2<String, Integer, Unit> onPrivacyChanged;
    public final Handler handler;

    public PrivacyReceiver(Function2<String, Integer, Unit> privacyChangedCallback) {
        this.onPrivacyChanged = privacyChangedCallback;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        if (action != null && action.hashCode() == -1352883960 && action.equals("com.garrato.karaoke.action.PRIVACY_CHANGED")) {
            String stringExtra = intent.getStringExtra("RECORD_ID");
            // -1 is the default when PRIVACY is missing, so it also serves as the no-value marker;
            // an intent that really carries -1 is dropped as well.
            int intExtra = intent.getIntExtra("PRIVACY", -1);
            boolean isEmpty = stringExtra == null || stringExtra.length() == 0;
            // For example RECORD_ID "r1" with PRIVACY 0 is posted, while an empty id or a missing
            // privacy posts nothing.
            if (!(isEmpty || intExtra == -1)) {
                handler.post(new PostedRunnable(this, stringExtra, intExtra));
            }
        }
    }
}
