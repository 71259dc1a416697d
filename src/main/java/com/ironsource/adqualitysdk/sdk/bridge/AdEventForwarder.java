/*
 * Relays ad closed and displayed callbacks to whatever ad listener the owning task's manager
 * currently holds, and drops them when none is set.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

public final class AdEventForwarder implements com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener {
    public final InitTask owner;

    public AdEventForwarder(InitTask owner) {
        this.owner = owner;
    }

    @Override
    public void adClosed(String adUnitId, ISAdQualityAdType adType) {
            // The listener is looked up again on each call rather than cached, so a listener set
            // or cleared later is honoured, and a null result simply drops the event.
            if (InitManager.getAdListener(this.owner.manager) != null) {
                InitManager.getAdListener(this.owner.manager).adClosed(adUnitId, adType);
            }
    }

    @Override
    public void adDisplayed(String adUnitId, ISAdQualityAdType adType) {
            if (InitManager.getAdListener(this.owner.manager) != null) {
                InitManager.getAdListener(this.owner.manager).adDisplayed(adUnitId, adType);
            }
    }
}
