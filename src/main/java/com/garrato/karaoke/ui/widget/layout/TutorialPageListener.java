/*
 * Keeps the tutorial's controls and page indicator in step with the pager while it scrolls.
 * Whenever a page is fully settled, it shows skip and next on every page except the last, and exit
 * only on the last. On every scroll callback, including partial swipes, it copies the page count,
 * the current position and the scroll fraction into the indicator and asks it to redraw.
 */
package com.garrato.karaoke.ui.widget.layout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.TutorialLayoutBinding;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.ui.widget.ViewPagerIndicator;
import com.garrato.karaoke.ui.widget.textview.BlinkTextView;

public final class TutorialPageListener extends ViewPager.SimpleOnPageChangeListener {

    /**
     * This is the same adapter that TutorialLayout installs on the pager, so its count tracks the
     * number of pages.
     */
    public final PagerAdapter adapter;
    public final TutorialLayoutBinding binding;

    public TutorialPageListener(PagerAdapter adapter,
                                TutorialLayoutBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Once a page has settled, the last page swaps skip and next for the exit button.
        if (positionOffset == 0) {
            // If adapter.getCount() returns 0, no position matches and the non-last branch runs.
            if (position == adapter.getCount() - 1) {
                BlinkTextView txtSkip = binding.skipButton;
                ViewUtils.hide(txtSkip);
                BlinkTextView txtNext = binding.nextButton;
                ViewUtils.hide(txtNext);
                BlinkTextView btnExit = binding.exitButton;
                ViewUtils.show(btnExit);
            } else {
                BlinkTextView txtSkip = binding.skipButton;
                ViewUtils.show(txtSkip);
                BlinkTextView txtNext = binding.nextButton;
                ViewUtils.show(txtNext);
                BlinkTextView btnExit = binding.exitButton;
                ViewUtils.hide(btnExit);
            }
        }

        ViewPagerIndicator indicator = binding.indicator;
        // Updated on every callback, not only when a page has settled. For example, halfway from
        // page 1 to page 2 the indicator gets position 1 and offset 0.5 and can draw the
        // transition.
        indicator.count = adapter.getCount();
        indicator.currentPage = position;
        indicator.offset = positionOffset;
        indicator.invalidate();
    }
}
