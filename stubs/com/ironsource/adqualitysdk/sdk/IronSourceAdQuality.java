// Stand-in for the ironSource Ad Quality SDK's entry point (not served by the registry): ads load nothing, so there is nothing to watch.
package com.ironsource.adqualitysdk.sdk;

import android.content.Context;

public class IronSourceAdQuality {
    private static final IronSourceAdQuality instance = new IronSourceAdQuality();

    public static IronSourceAdQuality getInstance() {
        return instance;
    }

    public void initialize(Context context, String appKey) {
    }
}
