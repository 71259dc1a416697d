/*
 * Broadcast receiver that passes every received Intent to jt.ﻐ, ignoring the Context it is given.
 */
package ad.viewtracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.bridge.jt;

public final class IntentEventReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        jt.ﻐ(intent);
    }
}
