/*
 * Lays out a title, a message and a followee list, all measured to the full width. The list is
 * placed at three fifths of the free vertical space, and the title and message are centred in the
 * band above it. The binding is created lazily and read by both onMeasure and onLayout. onLayout
 * relies only on measured heights, so it needs a prior measure pass.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.Lazy;

import app.ui.view.ViewUtils;

import app.binding.FolloweeListBinding;

import app.duet.binding.FolloweeBindingFactory;

import lazyinit.LazyFactory;

public final class FolloweeLayout extends FrameLayout {

    /**
     * The Kotlin Lazy builds the binding on the first getValue call, which happens in the first
     * measure or layout, and then returns the same binding every time.
     */
    public final Lazy bindingDelegate = LazyFactory.create(new FolloweeBindingFactory(this));

    public FolloweeLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    private FolloweeListBinding getBinding() {
        return (FolloweeListBinding) bindingDelegate.getValue();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        FolloweeListBinding binding = getBinding();

        // The list sits at 3/5 of the free height, but never above the title and message.
        int chipTop = getPaddingTop() + (getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - binding.lstFollowee.getMeasuredHeight()) * 3 / 5;
        // Example with no padding, height 1000, title 100, message 80 and title bottom padding 20:
        // a 500 list gives 500*3/5 = 300, which is above the 200 minimum. An 800 list gives 120,
        // which is raised to 200.
        int minChipTop = getPaddingTop() + binding.txtTitle.getMeasuredHeight() + binding.txtMessage.getMeasuredHeight() + binding.txtTitle.getPaddingBottom();
        if (chipTop < minChipTop) {
            chipTop = minChipTop;
        }

        ViewUtils.layoutAt(binding.lstFollowee, chipTop, 0);
        // Centres the title and message in the gap above the list: (300 - 100 - 80) / 2 = 60, so
        // the title starts at 60 and the message at 160.
        int titleTop = getPaddingTop() + (chipTop - getPaddingTop() - binding.txtTitle.getMeasuredHeight() - binding.txtMessage.getMeasuredHeight()) / 2;
        ViewUtils.layoutAt(binding.txtTitle, titleTop, 0);
        ViewUtils.layoutAt(binding.txtMessage, titleTop + binding.txtTitle.getMeasuredHeight(), 0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        FolloweeListBinding binding = getBinding();

        ViewUtils.measure(binding.txtTitle, parentWidth, MeasureSpec.EXACTLY, 0, 0);
        ViewUtils.measure(binding.txtMessage, parentWidth, MeasureSpec.EXACTLY, 0, 0);
        // The list is square, as tall as the layout is wide.
        ViewUtils.measure(binding.lstFollowee, parentWidth, MeasureSpec.EXACTLY, parentWidth, MeasureSpec.EXACTLY);

        // Takes the sizes from both specs whatever their mode, so a parent must pass usable sizes.
        setMeasuredDimension(parentWidth, parentHeight);
    }
}
