/*
 * Reacts to the duet-invitation-completed broadcast by posting a PostedAction of kind 1 with this
 * receiver and the record id to the main thread; only a non-empty RECORD_ID_EXTRA leads to a post.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;

import app.ui.callbacks.PostedAction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DuetInvitationReceiver extends BroadcastReceiver {
    public static final int $stable = 0;
    public Context context;
    public final Function1<String, Unit> callback;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public DuetInvitationReceiver(Function1<String, Unit> successCallback) {
        this.callback = successCallback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        // areEqual returns false for a null action, which is what a null intent produces, so
        // intent is not null past this point.
        if (Intrinsics.areEqual(action, "ACTION_DUET_INVITATION_COMPLETED")) {
            String stringExtra = intent.getStringExtra("RECORD_ID_EXTRA");
            boolean isEmpty = true;
            // isEmpty stays true for both a null and a zero-length id; for example an intent whose
            // extra is an empty string posts nothing.
            if (stringExtra != null && stringExtra.length() != 0) {
                isEmpty = false;
            }
            if (!isEmpty) {
                handler.post(new PostedAction(1, this, stringExtra));
            }
        }
    }
}
