/*
 * Logs an analytics event when the pager on BeatDetailActivity lands on a page whose fragment is a
 * DuetARecordsFragment. Selecting any other page does nothing.
 */
package app.ui.callbacks;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.view.NotificationSettingsView;
import app.feed.DuetARecordsFragment;
import app.stats.EventTracker;
import com.garrato.karaoke.ui.activity.BeatDetailActivity;

public final class BeatDetailPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final BeatDetailActivity activity;

    public BeatDetailPageListener(BeatDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        BeatDetailActivity beatDetailActivity = activity;
        FragmentPagerAdapter pagerAdapter = beatDetailActivity.getPagerAdapter();
        // instantiateItem on a FragmentPagerAdapter returns the fragment already added for this
        // position, or creates one. With no adapter the page is null, so the instanceof check
        // fails and no event is logged.
        Object page = pagerAdapter != null ? pagerAdapter.instantiateItem(beatDetailActivity.getBinding().viewPager, position) : null;
        if (page instanceof DuetARecordsFragment) {
            NotificationSettingsView authGateway = EventTracker.analytics;
            EventTracker.logEvent("beat_watingDuetTab_open");
        }
    }
}
