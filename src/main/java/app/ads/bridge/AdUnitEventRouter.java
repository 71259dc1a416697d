/*
 * Routes ad events for the single ad unit fixed at construction. Errors go to separate handlers
 * for interstitial and rewarded video, availability updates go only to the rewarded-video handler,
 * and any other unit just logs a warning through IronLog.
 */
package app.ads.bridge;

import com.ironsource.mediationsdk.F;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.ae_2;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.logger.IronSourceError;

/**
 * 指定的广告位事件分发
 */
public final class AdUnitEventRouter {

    public IronSource.AD_UNIT adUnit;

    public AdUnitEventRouter(IronSource.AD_UNIT adUnit) {
        this.adUnit = adUnit;
    }

    public final void reportError(final IronSourceError ironSourceError) {
        if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            F.a().a(ironSourceError);
        } else if (adUnit == IronSource.AD_UNIT.REWARDED_VIDEO) {
            ae_2.a().a(ironSourceError);
        } else {
            IronLog.INTERNAL.warning("ad unit not supported - " + adUnit);
        }
    }

    /**
     * Only rewarded video accepts availability updates, so an interstitial router also takes the
     * warning branch here.
     */
    public final void reportAdStatus(final boolean available, AdInfo adInfo) {
        if (adUnit == IronSource.AD_UNIT.REWARDED_VIDEO) {
            ae_2.a().a(available, adInfo);
        } else {
            IronLog.INTERNAL.warning("ad unit not supported - " + adUnit);
        }
    }
}
