/*
 * Handles AppsFlyer attribution callbacks for the app. On a first-launch conversion it records the
 * install source once, the before-install source and the campaign into the shared AppOpenInfo,
 * writing it back through SessionSettings after each change. It then takes one of two branches. An
 * invitation campaign opens InvitationActivity with the referral code. Any other campaign may
 * store a promotion Banner3, broadcast it locally, and route the "af_dp" deep link, starting it
 * now if an activity is active or parking it on the app object. App-open attribution repeats the
 * invitation and banner branches, without the install bookkeeping or deep-link routing.
 */
package app.attribution;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appsflyer.AppsFlyerConversionListener;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.activity.InvitationActivity;

import java.util.Locale;
import java.util.Map;

import app.api2.SessionSettings;
import app.media.DeepLinks;
import app.model2.AppOpenInfo;
import app.model2.Banner3;
import app.stats.EventTracker;
import app.stats.LinkUtils;

public final class AttributionListener implements AppsFlyerConversionListener {
    /**
     * Application object used as the Context for starting activities and sending broadcasts, and
     * as the holder of the parked deep-link intent and the count of active activities.
     */
    public final ZkApp app;

    @Override // com.appsflyer.AppsFlyerConversionListener
    public final void onConversionDataSuccess(Map<String, Object> map) {
        // The value must be exactly Boolean.TRUE, so a missing key or a string "true" ends the
        // callback with nothing recorded.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(map.get("is_first_launch"), Boolean.TRUE)) {
            return;
        }
        SessionSettings settings = ZkApp.Companion.getSettings();
        boolean isInstallPending = settings.isInstallPending();
        AppOpenInfo appOpenInfo = settings.getAppOpenInfo();
        // The install source is only reported once, on the first conversion callback after install.
        if (isInstallPending) {
            // String.valueOf turns a missing status into "null", which matches neither branch and
            // so keeps "unknown"; for example, "Non-organic" with media_source "tiktok" lowercases
            // to "non-organic" and logs "install_tiktok".
            String valueOf = String.valueOf(map.get("af_status"));
            Locale locale = Locale.getDefault();
            String lowerCase = valueOf.toLowerCase(locale);
            String str = "unknown";
            if (kotlin.jvm.internal.Intrinsics.areEqual(lowerCase, "organic")) {
                str = "Organic";
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(lowerCase, "non-organic")) {
                Object obj = map.get("media_source");
                // A non-organic install without a media source is reported as "unknown".
                if (obj == null) {
                    obj = str;
                }
                str = obj.toString();
            }
            EventTracker.logEvent("install_" + str);
            // The pending flag is cleared right after the event is logged, so a repeated
            // first-launch callback does not log a second install event.
            settings.setInstallPending(false);
            Object installCampaign = map.get("install_campaign");
            String installCampaignName = null;
            if (installCampaign != null) {
                installCampaignName = installCampaign.toString();
            }
            appOpenInfo.updateInstallSource(str, installCampaignName);
            settings.setAppOpenInfo(appOpenInfo);
        }
        if (appOpenInfo.isBeforeInstallSourceMissing()) {
            appOpenInfo.updateBeforeInstallSource(kotlin.jvm.internal.Intrinsics.areEqual(map.get("is_first_launch"), Boolean.TRUE));
            settings.setAppOpenInfo(appOpenInfo);
        }
        Object campaign = map.get("campaign");
        if (campaign != null) {
            String campaignName = campaign.toString();
            if (campaignName != null) {
                appOpenInfo.updateUserAttribution(campaignName);
                settings.setAppOpenInfo(appOpenInfo);
            }
        }
        // An exact, case-sensitive match on the raw map value; any other campaign, or none, takes
        // the promotion branch.
        if (kotlin.jvm.internal.Intrinsics.areEqual(map.get("campaign"), "InvitationLink")) {
            String referralCode = null;
            Object referral = map.get("referral_code");
            if (referral != null) {
                String referralText = referral.toString();
                // A missing or blank referral code means no invitation screen is opened.
                if (referralText != null && !kotlin.text.StringsKt.isBlank(referralText)) {
                    referralCode = referralText;
                }
            }
            if (referralCode != null) {
                ZkApp app = this.app;
                Intent createIntent = InvitationActivity.IntentFactory.createIntent(app, InvitationActivity.DEFAULT_TAB, null, referralCode);
                // Intent.FLAG_ACTIVITY_NEW_TASK is needed because the activity
                // is started from the app object rather than from an activity.
                createIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                app.startActivity(createIntent);
            }
        } else {
            Object promotionName = map.get("promotion_name");
            Object bannerId = map.get("bannerId");
            Object promotionBanner = map.get("promotion_banner");
            Object promotionLink = map.get("promotion_link");
            Object ref = map.get("ref");
            // In this map loginRequired is true only for a Boolean TRUE value, whereas
            // onAppOpenAttribution compares against the string "true"; the promotion link gets the
            // "ref" value attached by LinkUtils.withRef.
            Banner3 banner3 = new Banner3(promotionName != null ? promotionName.toString() : null, bannerId != null ? bannerId.toString() : null, promotionBanner != null ? promotionBanner.toString() : null, LinkUtils.withRef(promotionLink != null ? promotionLink.toString() : null, new kotlin.Pair<>("ref", ref != null ? ref.toString() : null)), kotlin.jvm.internal.Intrinsics.areEqual(map.get("promotion_loginRequired"), Boolean.TRUE));
            // An invalid banner is neither stored nor broadcast, but the deep-link routing below
            // still runs.
            if (!banner3.isValid()) {
                banner3 = null;
            }
            if (banner3 != null) {
                ZkApp app = this.app;
                ZkApp.Companion.getSettings().setBanner(banner3);
                // The banner is saved in settings before the local broadcast, and it travels in
                // the "one_link_campaign" extra.
                LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.garrato.karaoke.NEW_CAMPAIGN").putExtra("one_link_campaign", banner3));
            }
            // A missing "af_dp" becomes the text "null" before parsing, so it is still checked
            // against the hosts below.
            Uri parse = Uri.parse(String.valueOf(map.get("af_dp")));
            // The running app's main screen stands for these, an ads link (left to a BaseAdsActivity) among them.
            if (kotlin.collections.ArraysKt.contains(new String[]{"", "home", "promotion_v2", "ads"}, parse.getHost())) {
                return;
            }
            Context applicationContext = this.app.getApplicationContext();
            // If the router finds no intent for the link, nothing is started or parked.
            Intent resolveIntent = DeepLinks.Router.resolveIntent(applicationContext, parse, true);
            if (resolveIntent == null) {
                return;
            }
            ZkApp app = this.app;
            // When at least one activity is active, the intent's flags are replaced (setFlags, not
            // addFlags) and it starts at once; otherwise it is stored in the app's pendingIntent
            // field instead of being started.
            if (app.activeActivityCount > 0) {
                resolveIntent.setFlags(276824064);
                app.startActivity(resolveIntent);
            } else {
                app.pendingIntent = resolveIntent;
            }
        }
    }

    public AttributionListener(ZkApp zkApp) {
        this.app = zkApp;
    }

    /**
     * Attribution failures are ignored and change no state.
     */
    @Override // com.appsflyer.AppsFlyerConversionListener
    public final void onAttributionFailure(String str) {
    }

    /**
     * Conversion-data failures are likewise ignored.
     */
    @Override // com.appsflyer.AppsFlyerConversionListener
    public final void onConversionDataFail(String str) {
    }

    @Override // com.appsflyer.AppsFlyerConversionListener
    public final void onAppOpenAttribution(Map<String, String> map) {
        // The values in this map are Strings, and there is no first-launch check here, so this
        // branch runs on every app-open attribution callback.
        if (kotlin.jvm.internal.Intrinsics.areEqual(map.get("campaign"), "InvitationLink")) {
            String referralCode = map.get("referral_code");
            if (referralCode == null) {
                return;
            }
            String str = null;
            if (!kotlin.text.StringsKt.isBlank(referralCode)) {
                str = referralCode;
            }
            if (str == null) {
                return;
            }
            ZkApp app = this.app;
            Intent createIntent = InvitationActivity.IntentFactory.createIntent(app, InvitationActivity.DEFAULT_TAB, null, str);
            createIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(createIntent);
            return;
        }
        // Missing keys give null fields, and such a banner is dropped by isValid below.
        Banner3 banner = new Banner3(map.get("promotion_name"), map.get("bannerId"), map.get("promotion_banner"), LinkUtils.withRef(map.get("promotion_link"), new kotlin.Pair<>("ref", map.get("ref"))), kotlin.jvm.internal.Intrinsics.areEqual(map.get("promotion_loginRequired"), "true"));
        if (!banner.isValid()) {
            banner = null;
        }
        if (banner == null) {
            return;
        }
        ZkApp zkApp = this.app;
        ZkApp.Companion.getSettings().setBanner(banner);
        LocalBroadcastManager.getInstance(zkApp).sendBroadcast(new Intent("com.garrato.karaoke.NEW_CAMPAIGN").putExtra("one_link_campaign", banner));
    }
}
