/*
 * Draws a horizontal divider line with a dot that follows a TabLayout's selected tab while a
 * ViewPager scrolls. attachToTabLayout copies each tab's width and left edge, either right away if
 * the tab layout is already laid out or on its next layout change, and registers a page listener.
 * Each scroll callback stores the page index through setSelected and then the scroll fraction
 * through setOffset, which computes indicatorX from the copied sizes and redraws. onDraw paints
 * the line and the dot at that position. The sizes are copied once per attach call and are not
 * refreshed when tabs later change size.
 */
package com.garrato.karaoke.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.android.material.tabs.TabLayout;
import com.garrato.karaoke.R;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

import kotlin.ranges.IntRange;

import app.attribution.AttrIds;

import format.NumberFormatter;

import app.ui.view.ViewUtils;

public final class XPagerIndicator extends View {
    /**
     * Height in pixels of the drawing area, 8dp; the line's vertical center and the dot's size
     * derive from it.
     */
    public final int indicatorSize;
    public final Paint indicatorPaint;
    public final Paint dividerPaint;
    public final AccelerateDecelerateInterpolator interpolator;
    /**
     * Per-tab widths, indexed like the tabs; null until attachToTabLayout copies them, and while
     * it or tabLefts is null setOffset only redraws.
     */
    public int[] tabWidths;
    public int[] tabLefts;
    /**
     * Page index reported by the ViewPager while scrolling; once tabWidths exists it must be a
     * valid index into it.
     */
    public int selected;
    public float offset;
    /**
     * Tab layout's start padding plus start margin, added so the dot lines up with tab positions
     * measured inside the tab layout.
     */
    public int startOffset;
    public float indicatorX;
    /**
     * Read from attribute index 0; selects a 5dp instead of an 8dp measured height.
     */
    public boolean compact;

    /**
     * Each call adds another page listener; startOffset is read at once, even while the tab
     * layout's layout is still pending.
     */
    public final void attachToTabLayout(TabLayout tabLayout, ViewPager viewPager) {
        this.startOffset = tabLayout.getPaddingStart();
        int marginStart;
        ViewGroup.LayoutParams layoutParams = tabLayout.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginStart = MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) layoutParams);
        } else {
            marginStart = 0;
        }

        this.startOffset += marginStart;
        // A laid-out tab layout with no pending layout request already has valid tab sizes, so
        // they are copied now.
        if (ViewCompat.isLaidOut(tabLayout) && !tabLayout.isLayoutRequested()) {
            int[] widths = new int[tabLayout.getTabCount()];

            for (int index = 0; index < widths.length; ++index) {
                TabLayout.Tab tab = tabLayout.getTabAt(index);
                if (tab != null) {
                    View tabView = tab.view;
                    if (tabView != null) {
                        widths[index] = tabView.getWidth();
                        continue;
                    }
                }

                // A missing tab or tab view records 0, so both arrays always hold one entry per
                // tab.
                widths[index] = 0;
            }

            this.tabWidths = widths;
            int[] lefts = new int[tabLayout.getTabCount()];

            for (int index = 0; index < lefts.length; ++index) {
                TabLayout.Tab tab = tabLayout.getTabAt(index);
                if (tab != null) {
                    View tabView = tab.view;
                    if (tabView != null) {
                        lefts[index] = tabView.getLeft();
                        continue;
                    }
                }

                lefts[index] = 0;
            }

            this.tabLefts = lefts;
            // Places the dot at the center of the selected tab without waiting for a scroll.
            this.setOffset(0.0F);
        } else {
            // Tab sizes are only known after the tab layout has been laid out
            tabLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Removed first, so the sizes are copied only on the first layout change.
                    v.removeOnLayoutChangeListener(this);
                    int[] widths = new int[tabLayout.getTabCount()];

                    for (int index = 0; index < widths.length; ++index) {
                        TabLayout.Tab tab = tabLayout.getTabAt(index);
                        if (tab != null) {
                            View tabView = tab.view;
                            if (tabView != null) {
                                widths[index] = tabView.getWidth();
                                continue;
                            }
                        }

                        widths[index] = 0;
                    }

                    XPagerIndicator.this.tabWidths = widths;
                    int[] lefts = new int[tabLayout.getTabCount()];

                    for (int index = 0; index < lefts.length; ++index) {
                        TabLayout.Tab tab = tabLayout.getTabAt(index);
                        if (tab != null) {
                            View tabView = tab.view;
                            if (tabView != null) {
                                lefts[index] = tabView.getLeft();
                                continue;
                            }
                        }

                        lefts[index] = 0;
                    }

                    XPagerIndicator.this.tabLefts = lefts;
                    XPagerIndicator.this.setOffset(0.0F);
                }
            });
        }

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The index must be stored before the offset, because setOffset reads selected to
                // choose the pair of tabs.
                XPagerIndicator.this.setSelected(position);
                XPagerIndicator.this.setOffset(positionOffset);
            }
        });
    }

    // Moves the indicator from the center of the selected tab towards the center of the next one.
    public final void setOffset(float offset) {
        this.offset = offset;
        int[] widths = this.tabWidths;
        if (widths != null) {
            int[] lefts = this.tabLefts;
            if (lefts != null) {
                // Throws if selected lies outside the copied arrays.
                int width = widths[this.selected];
                int left = lefts[this.selected];
                int nextWidth = 0;
                // On the last tab there is no next tab, so nextWidth stays 0 and the dot moves at
                // most half that tab's width.
                if ((new IntRange(0, widths.length - 1)).contains(this.selected + 1)) {
                    nextWidth = this.tabWidths[this.selected + 1];
                }

                float center = (float) width / 2.0F + (float) (this.startOffset + left);
                // Half of both widths is the distance between the two tab centers; the integer
                // division drops a half pixel, e.g. widths 101 and 120 give 110.
                float distance = (float) ((width + nextWidth) / 2);
                // Example: widths 100 and 120, left 0 and startOffset 16 give center 66 and
                // distance 110; at offset 0.5 the interpolator returns 0.5, so indicatorX is 121.
                this.indicatorX = this.interpolator.getInterpolation(offset) * distance + center;
            }
        }

        this.invalidate();
    }

    /**
     * Paint flag 1 is anti-aliasing. The dot uses the theme's colorAccent, and the line takes
     * attribute index 1 of AttrIds.lineAttrs, falling back to the theme's colorDivider.
     */
    public XPagerIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.dividerPaint = new Paint(1);
        Paint paint = new Paint(1);
        paint.setColor(ViewUtils.getColorResource(this, R.attr.colorAccent));
        this.indicatorPaint = paint;
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.indicatorSize = NumberFormatter.dp(8);
        TypedArray attributes = context.getResources().obtainAttributes(attributeSet, AttrIds.lineAttrs);
        this.compact = attributes.getBoolean(0, false);
        this.dividerPaint.setColor(attributes.getColor(1, ViewUtils.getColorResource(this, R.attr.colorDivider)));
        attributes.recycle();
    }


    public final int getSelected() {
        return this.selected;
    }

    public final float getOffset() {
        return this.offset;
    }

    public final float getIndicatorX() {
        return this.indicatorX;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The line is 1dp thick and centered on the 8dp indicator height, so it runs from 3.5dp to
        // 4.5dp.
        float top = ((float) this.indicatorSize - (float) NumberFormatter.dp(1)) / 2.0F;
        float left = 0.0F;
        float right = (float) this.getWidth();
        float bottom = ((float) this.indicatorSize + (float) NumberFormatter.dp(1)) / 2.0F;
        canvas.drawRect(left, top, right, bottom, this.dividerPaint);
        // indicatorX already includes the tab layout's offset, and this view's own start padding
        // is added on top of it.
        float centerX = this.indicatorX + (float) this.getPaddingStart();
        float centerY = (float) this.indicatorSize / 2.0F;
        // A 4dp radius gives an 8dp dot that fills indicatorSize.
        float radius = (float) NumberFormatter.dp(4);
        canvas.drawCircle(centerX, centerY, radius, this.indicatorPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is 5dp in compact mode and 8dp otherwise, whatever heightMeasureSpec asks for.
        int height = NumberFormatter.dp(this.compact ? 5 : 8);
        this.setMeasuredDimension(widthMeasureSpec, height);
    }


    /**
     * Sets the position without invalidating; the next setOffset call overwrites it.
     */
    public final void setIndicatorX(float indicatorX) {
        this.indicatorX = indicatorX;
    }

    /**
     * Only stores the index; nothing is recomputed or redrawn until setOffset runs.
     */
    public final void setSelected(int selected) {
        this.selected = selected;
    }
}
