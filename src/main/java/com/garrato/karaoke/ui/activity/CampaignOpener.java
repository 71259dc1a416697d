/*
 * Takes a campaign banner, starts MainActivity carrying it as the "xCampaign" extra, then finishes
 * the onboarding activity; OnboardActivity installs one on each OnboardCompleteFragment it
 * attaches.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Intent;

import app.model2.Banner3;
import app.onboard.OnboardCompleteFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CampaignOpener extends Lambda implements Function1 {
    
    public final OnboardCompleteFragment fragment;
    public final OnboardActivity activity;
    
    public CampaignOpener(OnboardCompleteFragment fragment, OnboardActivity activity) {
        super(1);
        this.fragment = fragment;
        this.activity = activity;
    }
    
    @Override
    public final Object invoke(Object o) {
        Banner3 campaign = (Banner3)o;
        Intrinsics.checkNotNullParameter(campaign, "campaign");
        
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("xCampaign", campaign);
        // The launch goes through the fragment, and finish() follows it so the onboarding activity
        // is closed once MainActivity is started.
        fragment.startActivity(intent);
        activity.finish();
        return Unit.INSTANCE;
    }
    
}
