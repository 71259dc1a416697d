/*
 * Tests whether a given view meets some condition, returning true on a match.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public interface ViewPredicate {
    boolean matches(View view);
}
