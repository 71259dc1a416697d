/*
 * Sends the init-start and init-end events for an ad unit through the inherited report, with the
 * app key and user id or the duration as data.
 */
package com.ironsource.mediationsdk.adunit.events;

import analytics.BaseReporter;

import java.util.HashMap;

public final class InitEventReporter extends BaseReporter {
    public InitEventReporter(AdUnitEvents adUnitEvents) {
        super(adUnitEvents);
    }

    public final void sendInitStarted(String appkey, String userId) {
        HashMap eventData = new HashMap();
        // Joins both values with a pipe, so "k" and "u" give "k|u"; a null value is concatenated
        // as the text "null".
        eventData.put("ext1", appkey + "|" + userId);
        report(AdUnitEventType.INIT_STARTED, eventData);
    }

    public final void sendInitEnded(long duration) {
        HashMap eventData = new HashMap();
        eventData.put("duration", duration);
        report(AdUnitEventType.INIT_ENDED, eventData);
    }
}
