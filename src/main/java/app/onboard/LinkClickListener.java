/*
 * Handles the continue tap on the completion screen. It picks exactly one fragment callback from
 * the uri and campaign captured when it was built, runs it, and then logs the link-tap event in
 * every case.
 */
package app.onboard;

import android.net.Uri;

import app.model2.Banner;
import app.stats.EventTracker;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LinkClickListener extends Lambda implements Function1 {
    public final Uri $uri;
    public final OnboardCompleteFragment this$0;
    public final Banner $campaign;

    @Override
    public final Object invoke(Object o) {
        // The uri takes priority. With both set, only onLinkUriAction runs. A campaign alone goes
        // to onCampaignAction, and with neither the user is sent home.
        if ($uri != null) {
            this$0.onLinkUriAction.invoke($uri);
        } else if ($campaign == null) {
            this$0.onOpenHomeAction.invoke();
        } else {
            this$0.onCampaignAction.invoke($campaign);
        }
        EventTracker.logEvent("ob_ack_explore_link_tap");
        return Unit.INSTANCE;
    }

    public LinkClickListener(Uri $uri, OnboardCompleteFragment $receiver, Banner $campaign) {
        super(1);
        this.$uri = $uri;
        this.this$0 = $receiver;
        this.$campaign = $campaign;
    }
}
