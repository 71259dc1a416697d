/*
 * Lays out a collapsible home header with a page bar row of height headerHeight, a search button
 * beside it and a search bar below. applyScrollProgress maps a progress from 0 to 1 onto
 * searchButtonSpace and searchBarShift, fades the search text and asks for a new layout. onMeasure
 * and onLayout read those two fields, so the header shrinks by up to searchBarFullHeight while the
 * page bar narrows to make room for the button. scrollToSelectedTab scrolls the page bar so the
 * current tab is fully visible.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.view.ViewUtils;

import kotlin.Lazy;

import lazyinit.LazyFactory;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.tablayout.PageBar;

import app.tasks.UiUpdateTask;

import app.binding.HomeFragmentBinding;

import app.duet.binding.HomeHeaderParentBinder;

public final class HomeHeader extends FrameLayout {

    public final Lazy bindingDelegate = LazyFactory.create(new HomeHeaderParentBinder(this));
    public final int headerHeight = ViewUtils.getDimension(this, R.dimen.main_header_height);
    public final int contentPadding = ViewUtils.getDimension(this, R.dimen.main_content_padding);
    public final int searchButtonSize = ViewUtils.getDimension(this, R.dimen.main_search_button_size);
    public final int searchButtonMargin = ViewUtils.getDimension(this, R.dimen.main_search_button_margin);
    public final int searchBarHeight = ViewUtils.getDimension(this, R.dimen.home_search_bar_height);
    public final int searchBarMargin = ViewUtils.getDimension(this, R.dimen.home_search_bar_margin);

    /**
     * The bar plus one margin above and one below. With bar 48 and margin 8 this is 64.
     */
    public final int searchBarFullHeight = searchBarHeight + searchBarMargin + searchBarMargin;
    public int searchButtonSpace;
    public int searchBarShift;

    public HomeHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    private HomeFragmentBinding getBinding() {
        return (HomeFragmentBinding) bindingDelegate.getValue();
    }

    public final void applyScrollProgress(float progress) {
        // With size 40, margin 8 and progress 0.5, this gives (int) 24.0 = 24; the cast truncates.
        searchButtonSpace = (int) ((searchButtonSize + searchButtonMargin) * progress);
        searchBarShift = (int) (searchBarFullHeight * progress);
        // The search text is opaque at progress 0 and invisible at 1.
        getBinding().txtSearch.setAlpha(1 - progress);
        requestLayout();
        post(new UiUpdateTask(4, this));
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int chipBottom = headerHeight;

        ViewUtils.layoutBottomLeft(getBinding().lytHomePageBar, chipBottom, 0);

        // Used as the button's left edge. At progress 0 it equals the width, which puts the button
        // just past the right side; at progress 1 it is width minus 48 in the example above.
        int btnRight = getMeasuredWidth() - searchButtonSpace;
        ViewUtils.layoutBottomLeft(getBinding().btnSearch, chipBottom, btnRight);

        int txtLeft = contentPadding;
        // With bar 48 and margin 8, the bottom is headerHeight + 56 at progress 0, leaving a
        // margin of 8 below. At progress 1 the shift of 64 moves it to headerHeight - 8.
        int txtBottom = chipBottom + searchBarHeight + searchBarMargin - searchBarShift;
        ViewUtils.layoutBottomLeft(getBinding().txtSearch, txtBottom, txtLeft);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        // heightMeasureSpec is not read. With header 56, full bar 64 and shift 32, the height is
        // 88.
        int parentHeight = headerHeight + searchBarFullHeight - searchBarShift;

        // The page bar gives up exactly the width that the button slides into.
        int widthLeft = parentWidth - searchButtonSpace;
        ViewUtils.measure(getBinding().lytHomePageBar, widthLeft, MeasureSpec.EXACTLY, 0, 0);
        ViewUtils.measure(getBinding().btnSearch, searchButtonSize, MeasureSpec.EXACTLY, searchButtonSize, MeasureSpec.EXACTLY);

        int txtWidth = parentWidth - contentPadding * 2;
        ViewUtils.measure(getBinding().txtSearch, txtWidth, MeasureSpec.EXACTLY, searchBarHeight, MeasureSpec.EXACTLY);

        setMeasuredDimension(parentWidth, parentHeight);
    }

    // Scrolls the page bar so that the selected tab is fully visible.
    public static void scrollToSelectedTab(final HomeHeader header) {
        PageBar pageBar = header.getBinding().lytHomePageBar;
        PageBar.PageStripLayout pageContainer = pageBar.getPageContainer();
        View selectedLabel;
        int distanceToScroll;
        // Nothing is scrolled while the bar has no page container.
        if (pageContainer != null) {
            selectedLabel = pageContainer.getPageView(pageBar.getCurrentPosition());

            // The label starts left of the visible area. The sum reduces to the label's left, e.g.
            // left 300 with scroll 350 scrolls to 300.
            if (selectedLabel.getLeft() - pageBar.getScrollX() < 0) {
                distanceToScroll = pageBar.getScrollX() + selectedLabel.getLeft() - pageBar.getScrollX();
            } else if (selectedLabel.getRight() - pageBar.getScrollX() > pageBar.getWidth()) {
                distanceToScroll = pageBar.getScrollX() + (selectedLabel.getRight() - pageBar.getScrollX()) - pageBar.getWidth();
            } else {
                // The label is already fully visible, so the scroll is left as it is.
                return;
            }

            pageBar.setScrollX(distanceToScroll);
        }
    }
}
