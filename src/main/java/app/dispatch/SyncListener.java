/*
 * Callback that ignores the event's contents and decides under the state's lock whether to call
 * f() on the owning FirebaseMessaging. It uses the Boolean c when set, and the app's
 * data-collection default when c is null.
 */
package app.dispatch;

import com.google.firebase.messaging.FirebaseMessaging;

import app.async.Callback;

import events.Event;

public final class SyncListener implements Callback {
    public final FirebaseMessaging.a_2 state;

    public SyncListener(FirebaseMessaging.a_2 state) {
        this.state = state;
    }

    @Override
    public final void onResult(Event event) {
        FirebaseMessaging.a_2 initState = state;
        boolean booleanValue;
        // Only the call to a() and the read of c hold the lock; f() runs after it is released.
        synchronized (initState) {
            initState.a();
            Boolean bool = initState.c;
            booleanValue = bool != null ? bool.booleanValue() : initState.this$0.a.isDataCollectionDefaultEnabled();
        }
        if (booleanValue) {
            FirebaseMessaging messaging = initState.this$0;
            messaging.f();
        }
    }
}
