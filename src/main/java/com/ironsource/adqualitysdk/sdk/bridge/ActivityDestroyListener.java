/*
 * Each time an activity is destroyed, hands a new DelayedSendTask to MediaContent.postToBackground
 * so the owning AdRevenueSender can flush any events it has queued.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityDestroyListener extends ActivityCallbacks {
    public final AdRevenueSender owner;

    public ActivityDestroyListener(AdRevenueSender adRevenueSender) {
        this.owner = adRevenueSender;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ActivityCallbacks
    public final void onActivityDestroyed(Activity activity) {
        MediaContent.postToBackground(new DelayedSendTask(this));
    }
}
