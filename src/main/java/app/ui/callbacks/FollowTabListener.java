/*
 * Keeps the follow screen's tab labels styled as selection changes. Each time a tab is selected,
 * the whole tab layout from the activity's binding is passed with the bold and regular typefaces
 * to a shared helper.
 */
package app.ui.callbacks;

import android.graphics.Typeface;

import com.google.android.material.tabs.TabLayout;
import com.garrato.karaoke.ui.activity.ProfileFollowActivity;

import app.misc.CommonUtils;

public final class FollowTabListener implements TabLayout.OnTabSelectedListener {
    public final ProfileFollowActivity activity;
    public final Typeface boldTypeface;
    public final Typeface regularTypeface;

    public FollowTabListener(ProfileFollowActivity profileFollowActivity, Typeface typeface, Typeface typeface2) {
        this.activity = profileFollowActivity;
        this.boldTypeface = typeface;
        this.regularTypeface = typeface2;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        TabLayout tabLayout = this.activity.getBinding().tabLayout;
        CommonUtils.applyTabTypefaces(tabLayout, this.boldTypeface, this.regularTypeface);
    }

    /**
     * Unselect and reselect need no work of their own, because the selection handler already hands
     * the whole layout to the helper.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
