/*
 * Stacks a tab pager, a tab bar and a connection bar, and brings the connection bar into view by
 * shrinking the pager by slideOffset pixels. setState flips barVisible and restarts SlideAnimator,
 * which recomputes slideOffset on each Choreographer frame and requests a layout. onMeasure then
 * gives the pager the full height minus slideOffset, and onLayout anchors both bars at the pager's
 * bottom. Frame -1 tells the animator to derive its start frame from the current offset.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

import app.kotlin.g_2;

import app.binding.MainLayoutBinding;

import app.duet.binding.MainBindingFactory;

import b0.a_2;

public final class MainLayout extends FrameLayout {
    public final int tabBarHeight = ViewUtils.getDimensionPixelSize(this, R.dimen.main_tab_bar_height);
    public final int snackBarHeight = ViewUtils.getDimensionPixelSize(this, R.dimen.main_snack_bar_height);
    public final g_2 binding$delegate = a_2.f(new MainBindingFactory(this));

    /**
     * True means slideOffset animates toward 0; false means toward snackBarHeight.
     */
    public boolean barVisible = true;
    /**
     * Pixels, from 0 to snackBarHeight, taken off the pager height in onMeasure.
     */
    public int slideOffset;
    public final SlideAnimator animator = new SlideAnimator(this);

    public MainLayout(Context context, AttributeSet set) {
        super(context, set, 0);
    }

    /**
     * Slides the connection bar in or out by changing the slide offset one step per frame.
     */
    public static final class SlideAnimator implements Choreographer.FrameCallback {
        public final MainLayout layout;
        public final DecelerateInterpolator interpolator = new DecelerateInterpolator();
        public int duration = 20;
        public int frame = -1;

        public SlideAnimator(MainLayout layout) {
            this.layout = layout;
        }

        @Override
        public final void doFrame(long frameTimeNanos) {
            if (this.frame == -1) {
                // Start from the frame that matches the current offset.
                if (this.layout.barVisible) {
                    // A linear estimate of the start frame from the current offset: snackBarHeight
                    // 60, offset 30 and 20 frames give (30 * 20) / 60 = 10.
                    this.frame = (int) (float) Math.ceil((float) ((this.layout.snackBarHeight - this.layout.slideOffset) * this.duration) / this.layout.snackBarHeight);
                } else {
                    this.frame = (int) (float) Math.ceil((float) (this.duration * this.layout.slideOffset) / this.layout.snackBarHeight);
                }
            }
            if (this.frame <= this.duration) {
                float interpolation = this.interpolator.getInterpolation((float) this.frame / this.duration);
                MainLayout mainLayout = this.layout;
                mainLayout.slideOffset = (int) (this.layout.snackBarHeight * (mainLayout.barVisible ? 1.0f - interpolation : interpolation));
                this.layout.requestLayout();
                int nextFrame = this.frame;
                // Stops reposting once frame reaches duration; there is no running flag, so each
                // restart relies on frame being reset to -1.
                if (nextFrame < this.duration) {
                    this.frame = nextFrame + 1;
                    Choreographer.getInstance().postFrameCallback(this);
                }
            }
        }
    }

    private final MainLayoutBinding getBinding() {
        return (MainLayoutBinding) binding$delegate.a();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        MainLayoutBinding binding = getBinding();
        ViewUtils.layoutTopStart(binding.tabPager, 0, 0);
        // Both bars are placed from the pager bottom, so they move up as slideOffset shrinks the
        // pager.
        ViewUtils.layoutBottomStart(binding.tabBar, binding.tabPager.getBottom(), 0);
        ViewUtils.layoutTopStart(binding.barConnection, binding.tabPager.getBottom(), 0);
    }

    /**
     * Slides the connection bar in under the tabs while state is true and out again when it is
     * false.
     */
    public final void setState(boolean state) {
        // Acts only when state equals barVisible, so a repeated call with the same state is
        // ignored; the pending callback is removed before reposting so a single animation runs.
        if (this.barVisible == state) {
            this.barVisible = !state;
            Choreographer.getInstance().removeFrameCallback(this.animator);
            this.animator.frame = -1;
            Choreographer.getInstance().postFrameCallback(this.animator);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        SlideAnimator slideAnimator = this.animator;
        Choreographer.getInstance().removeFrameCallback(slideAnimator);
        slideAnimator.frame = -1;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
        MainLayoutBinding binding = getBinding();
        // 1073741824 is MeasureSpec.EXACTLY; the pager's height shrinks by slideOffset while both
        // bars keep fixed heights.
        ViewUtils.measureWithMode(binding.tabPager, size, 1073741824, size2 - this.slideOffset, 1073741824);
        ViewUtils.measureWithMode(binding.tabBar, size, 1073741824, this.tabBarHeight, 1073741824);
        ViewUtils.measureWithMode(binding.barConnection, size, 1073741824, this.snackBarHeight, 1073741824);
        setMeasuredDimension(size, size2);
    }
}
