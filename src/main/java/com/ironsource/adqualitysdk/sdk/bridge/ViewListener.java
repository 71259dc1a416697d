/*
 * Receives a view when it becomes attached or detached.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public interface ViewListener {
    void onViewAttached(View view);

    void onViewDetached(View view);
}
