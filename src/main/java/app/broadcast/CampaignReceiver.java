/*
 * Waits for the new-campaign broadcast and passes the Banner3 carried under the one_link_campaign
 * extra to onNewCampaign on the main thread; a null intent or any other action does nothing.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.model2.Banner3;


import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CampaignReceiver extends BroadcastReceiver {
    public static final int $stable = 0;
    public Context context;
    public final Function1<Banner3, Unit> onNewCampaign;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public CampaignReceiver(Function1<? super Banner3, Unit> function1) {
        // The wildcard type is cast away so the callback can be stored with a fixed Banner3
        // argument type.
        this.onNewCampaign = (Function1<Banner3, Unit>) function1;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null && action.hashCode() == 1192284338 && action.equals("com.garrato.karaoke.NEW_CAMPAIGN")) {
            // The extra is read inside the posted lambda, so the lookup happens on the main
            // thread; if it is absent the callback receives null.
            handler.post(() -> onNewCampaign.invoke((Banner3) intent.getParcelableExtra("one_link_campaign")));
        }
    }
}
