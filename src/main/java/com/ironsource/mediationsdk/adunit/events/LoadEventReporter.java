/*
 * Sends load events: load started, success, failure with or without a reason, no fill, and
 * availability changes. Each method builds a data map, usually with the duration and an error
 * code, and passes it with its AdUnitEventType to the inherited report.
 */
package com.ironsource.mediationsdk.adunit.events;

import android.text.TextUtils;

import analytics.BaseReporter;

import java.util.HashMap;

public final class LoadEventReporter extends BaseReporter {
    public LoadEventReporter(AdUnitEvents adUnitEvents) {
        super(adUnitEvents);
    }

    public final void sendLoadAd(boolean isPublisherLoad) {
        HashMap eventData = new HashMap();
        // The flag is stored only when true, so a non-publisher load sends no "publisherLoad" key
        // at all.
        if (isPublisherLoad) {
            eventData.put("publisherLoad", isPublisherLoad);
        }
        report(AdUnitEventType.LOAD_AD, eventData);
    }

    public final void sendLoadAdSuccess(long duration, boolean isPublisherLoad) {
        HashMap eventData = new HashMap();
        eventData.put("duration", duration);
        if (isPublisherLoad) {
            eventData.put("publisherLoad", isPublisherLoad);
        }
        report(AdUnitEventType.LOAD_AD_SUCCESS, eventData);
    }

    /**
     * LOAD_AD_FAILED has an id only in the rewarded table of AdUnitEvents, and only for the
     * provider source.
     */
    public final void sendLoadAdFailed(long duration, int error) {
        HashMap eventData = new HashMap();
        eventData.put("duration", duration);
        eventData.put("errorCode", error);
        report(AdUnitEventType.LOAD_AD_FAILED, eventData);
    }

    public final void sendLoadAdFailedWithReason(long duration, int error, String description) {
        HashMap eventData = new HashMap();
        eventData.put("duration", duration);
        eventData.put("errorCode", error);
        if (!TextUtils.isEmpty(description)) {
            eventData.put("reason", description);
        }
        report(AdUnitEventType.LOAD_AD_FAILED_WITH_REASON, eventData);
    }

    public final void sendLoadAdNoFill(long duration, int error) {
        HashMap eventData = new HashMap();
        eventData.put("duration", duration);
        eventData.put("errorCode", error);
        report(AdUnitEventType.LOAD_AD_NO_FILL, eventData);
    }

    public final void sendAvailabilityChanged(boolean available, long duration, boolean isSessionDepthEnabled) {
        HashMap eventData = new HashMap();
        eventData.put("duration", duration);

        // When the flag is set, the event carries error code 1057 and a fixed reason text next to
        // the duration.
        if (isSessionDepthEnabled) {
            eventData.put("errorCode", 1057);
            eventData.put("reason", "loaded ads are expired");
        }

        // Only the rewarded table has ids for the two availability types, so an interstitial unit
        // sends nothing here.
        report(available ? AdUnitEventType.AD_AVAILABILITY_CHANGED_TRUE : AdUnitEventType.AD_AVAILABILITY_CHANGED_FALSE, eventData);
    }
}
