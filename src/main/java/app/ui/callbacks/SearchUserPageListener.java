/*
 * Page listener that logs a search user open event only when the page at index 2 is selected.
 */
package app.ui.callbacks;

import androidx.viewpager.widget.ViewPager;

import app.stats.EventTracker;

public final class SearchUserPageListener extends ViewPager.SimpleOnPageChangeListener {

    @Override
    public final void onPageSelected(int position) {
        if (position == 2) {
            EventTracker.logEvent("search_user_open");
        }
    }
}
