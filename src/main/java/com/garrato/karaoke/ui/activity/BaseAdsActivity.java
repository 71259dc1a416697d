/*
 * Base for screens that show IronSource rewarded videos: it starts the SDK for the signed-in user,
 * forwards pause and resume to it, and acts as its rewarded-video listener. A reward granted
 * during playback is held in pendingPlacement and shown as a dialog when the ad closes.
 * openRewardFromUri turns a link into a placement choice, and subclasses declare their supported
 * ad units through getAdUnits. The SDK starts only once a user ID is known, and a successful
 * activity result retries the start.
 */
package com.garrato.karaoke.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;

import app.attribution.AppConfigHolder;
import app.debug.PopupDialogFragment;
import app.model2.UserBase;
import app.stats.StatLogger;
import app.util.ToastUtil;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public abstract class BaseAdsActivity<T extends ViewBinding> extends BaseActivity<T> implements RewardedVideoListener {
    /**
     * Optional hook that receives each availability change the SDK reports; while it is null,
     * changes are ignored.
     */
    public Function1<? super Boolean, Unit> availabilityListener;
    public boolean isResumed;
    public boolean isSdkInitialized;
    /**
     * One-shot action run on the next onResume and then cleared, so it fires at most once per
     * assignment.
     */
    public kotlin.jvm.functions.Function0<Unit> onResumeAction;
    /**
     * Holds the placement from onRewardedVideoAdRewarded until onRewardedVideoAdClosed shows it;
     * opening an ad clears it, so an old reward is not shown for a later ad.
     */
    public Placement pendingPlacement;

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK; an OK result retries initialization when the first attempt
        // found no user ID.
        if (i2 == -1 && !this.isSdkInitialized) {
            initAds(this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initAds(this);
    }

    @Override
    public final void onPause() {
        IronSource.onPause(this);
        this.isResumed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(this);
        this.isResumed = true;
        kotlin.jvm.functions.Function0<Unit> function0 = this.onResumeAction;
        if (function0 != null) {
            function0.invoke();
        }
        this.onResumeAction = null;
    }

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Placement placement = this.pendingPlacement;
        if (placement != null) {
            String rewardName = placement.getRewardName();
            Intrinsics.checkNotNullExpressionValue(rewardName, "placement.rewardName");
            Integer icon;
            // The reward name picks the dialog icon; an unrecognised name gives a null icon.
            switch (rewardName) {
                case "point":
                    icon = R.drawable.ic_reward_point;
                    break;
                case "coin":
                    icon = R.drawable.ic_reward_coin;
                    break;
                case "ticket":
                    icon = R.drawable.ic_reward_ticket;
                    break;
                default:
                    icon = null;
                    break;
            }
            // The message is the amount, a space and a label. A reward of 50 coin shows 50
            // followed by a fixed coin label, while 3 point or 3 ticket shows just "3 ". An
            // unknown name such as gem is kept as-is, so the message reads "5 gem".
            StringBuilder message = new StringBuilder("").append(placement.getRewardAmount()).append(' ');
            String rewardLabel = placement.getRewardName();
            Intrinsics.checkNotNullExpressionValue(rewardLabel, "placement.rewardName");
            switch (rewardLabel) {
                case "point":
                    rewardLabel = "";
                    break;
                case "coin":
                    rewardLabel = "xu v\u00e0ng";
                    break;
                case "ticket":
                    rewardLabel = "";
                    break;
                default:
                    break;
            }
            PopupDialogFragment.Factory.newInstance(null, icon, "", message.append(rewardLabel).toString(), null, null, "", false, false, true).show(getSupportFragmentManager(), "rewardDialog");
        }
        // Cleared even when no reward was recorded, so each close uses up at most one reward.
        this.pendingPlacement = null;
    }

    @Override
    public final void onRewardedVideoAdEnded() {
    }

    @Override
    public final void onRewardedVideoAdOpened() {
        this.pendingPlacement = null;
    }

    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        this.pendingPlacement = placement;
        // Each Placement field is optional in the stats map: a key whose value is null is left
        // out, while the fixed action code is always sent.
        String placementName = placement != null ? placement.getPlacementName() : null;
        String rewardName = placement != null ? placement.getRewardName() : null;
        Integer amount = placement != null ? placement.getRewardAmount() : null;
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("action", "107");
        if (placementName != null) {
            map.put("placementName", placementName);
        }
        if (rewardName != null) {
            map.put("rewardType", rewardName);
        }
        if (amount != null) {
            map.put("amount", String.valueOf(amount.intValue()));
        }
        StatLogger.api.setTagCache(map);
    }

    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
        if (ironSourceError == null) {
            ToastUtil.showResource(R.string.error_unknown);
            return;
        }
        // The SDK error code is formatted into the generic error string; a null error falls back
        // to the message without a code.
        ToastUtil.showText(getString(R.string.error_unknown_with_code, new Object[]{Integer.valueOf(ironSourceError.getErrorCode())}));
    }

    @Override
    public final void onRewardedVideoAdStarted() {
    }

    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean z) {
        Function1<? super Boolean, Unit> function1 = this.availabilityListener;
        if (function1 != null) {
            function1.invoke(Boolean.valueOf(z));
        }
    }

    public final void openRewardFromUri(int i, Uri uri) {
        String queryParameter = uri.getQueryParameter("type");
        if (kotlin.collections.ArraysKt.contains(getAdUnits(), Intrinsics.areEqual(queryParameter, "") ? IronSource.AD_UNIT.REWARDED_VIDEO : null)) {
            String queryParameter2 = uri.getQueryParameter("placement");
            String[] placements = AppConfigHolder.appConfig.getCms().getAds().getPlacements();
            boolean z = false;
            // An index outside the configured placements, including a negative one, yields a blank
            // configured placement.
            if (i >= 0 && i < placements.length) {
                z = true;
            }
            String str = z ? placements[i] : "";
            // A link without placement takes the configured one for this slot
            if (queryParameter2 == null || kotlin.text.StringsKt.isBlank(queryParameter2)) {
                queryParameter2 = str;
            } else if (!kotlin.text.StringsKt.isBlank(str)) {
                if (AppConfigHolder.appConfig.getCms().getAds().getPreferCfgPlacement()) {
                    queryParameter2 = str;
                }
            }
            // Only a type parameter equal to the empty string maps to the rewarded-video unit; any
            // other type, or no type at all, shows nothing.
            IronSource.AD_UNIT adUnit = Intrinsics.areEqual(queryParameter, "") ? IronSource.AD_UNIT.REWARDED_VIDEO : null;
            if (adUnit == IronSource.AD_UNIT.REWARDED_VIDEO) {
                // A placement that is still blank is shown with the SDK's default placement only
                // when the config allows blank placements; otherwise the link is ignored.
                if (!kotlin.text.StringsKt.isBlank(queryParameter2)) {
                    showRewardedVideo(queryParameter2);
                } else if (AppConfigHolder.appConfig.getCms().getAds().getAllowBlankPlacement()) {
                    showRewardedVideo((String) null);
                }
            }
        }
    }

    public final void showRewardedVideo(String str) {
        if (IronSource.isRewardedVideoAvailable()) {
            // The listener is reset to this activity before each show, so callbacks for this ad
            // reach the screen that started it.
            IronSource.removeRewardedVideoListener();
            IronSource.setRewardedVideoListener(this);
            if (str == null || kotlin.text.StringsKt.isBlank(str)) {
                IronSource.showRewardedVideo();
            } else {
                IronSource.showRewardedVideo(str);
            }
        } else {
            ToastUtil.showText("Kh\u00f4ng c\u00f3 qu\u1ea3ng c\u00e1o kh\u1ea3 d\u1ee5ng");
        }
    }

    public abstract IronSource.AD_UNIT[] getAdUnits();

    public final void initAds(Activity activity) {
        // The encoded ID is preferred, with the plain user ID as the fallback; with no user or no
        // ID, nothing is initialized and isSdkInitialized stays false.
        UserBase user = ZkApp.AppComponentHolder.getSessionSettings().getUserInfo();
        String str = null;
        if (user != null) {
            str = user.getEncodedId();
            if (str == null) {
                str = user.getUserId();
            }
        }
        if (str != null) {
            IronSource.setUserId(str);
            IronSource.removeRewardedVideoListener();
            IronSource.setRewardedVideoListener(this);
            IronSource.init(activity, getString(R.string.iron_source_key));
            IronSourceAdQuality.getInstance().initialize(this, getString(R.string.iron_source_key));
            this.isSdkInitialized = true;
        }
    }
}
