/*
 * Sends auction-related events: request, success, failure, waterfall request and result, and
 * ad-unit capping. Each method builds its data map and passes it with a fixed AdUnitEventType to
 * the inherited report.
 */
package com.ironsource.mediationsdk.adunit.events;

import android.text.TextUtils;

import analytics.BaseReporter;

import com.appsflyer.internal.d_2;

import java.util.HashMap;

public final class AuctionEventReporter extends BaseReporter {
    public AuctionEventReporter(AdUnitEvents adUnitEvents) {
        super(adUnitEvents);
    }

    /**
     * Passes null for data, so nothing beyond what report adds accompanies the request.
     */
    public final void sendAuctionRequest() {
        report(AdUnitEventType.AUCTION_REQUEST, null);
    }

    public final void sendAuctionSuccess(long duration) {
        HashMap eventData = new HashMap();
        eventData.put("duration", duration);
        report(AdUnitEventType.AUCTION_SUCCESS, eventData);
    }

    public final void sendAuctionFailed(long duration, int error, String description) {
        HashMap eventData = new HashMap();
        eventData.put("duration", duration);
        eventData.put("errorCode", error);
        // TextUtils.isEmpty is true for null and for an empty string, so the "reason" key is
        // present only when there is text.
        if (!TextUtils.isEmpty(description)) {
            eventData.put("reason", description);
        }
        report(AdUnitEventType.AUCTION_FAILED, eventData);
    }

    public final void sendAuctionRequestWaterfall(String ext1) {
        // The data map comes from d_2.i, given the key "ext1" and the caller's string.
        HashMap eventData = d_2.i("ext1", ext1);
        report(AdUnitEventType.AUCTION_REQUEST_WATERFALL, eventData);
    }

    public final void sendAuctionResultWaterfall(String ext1) {
        HashMap eventData = d_2.i("ext1", ext1);
        report(AdUnitEventType.AUCTION_RESULT_WATERFALL, eventData);
    }

    public final void sendAdUnitCapped(String waterfallId) {
        // The waterfall id is stored under the key "auctionId", not under its own name.
        HashMap eventData = d_2.i("auctionId", waterfallId);
        report(AdUnitEventType.AD_UNIT_CAPPED, eventData);
    }
}
