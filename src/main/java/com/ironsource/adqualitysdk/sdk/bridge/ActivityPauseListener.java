/*
 * Receives paired notifications: one when an activity is judged paused, and one when it later
 * resumes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public interface ActivityPauseListener {
    void onPaused(Activity activity);

    void onResumed(Activity activity);
}
