/*
 * Couples a header with a pager whose vertical translation moves between contentTranslateDistance
 * and 0 as nested children scroll. Nested pre-scrolls shift the pager directly through
 * setContentTranslation, which also passes the header a scroll progress. Flings and scroll ends
 * hand over to HomeScrollAnimator, which steps the translation once per Choreographer frame toward
 * one end. Every start of the animator first removes the pending callback and sets frame to -1, so
 * only one callback is queued and the start frame is recomputed from the current translation.
 * Header background alpha comes from onOffsetChanged and is blended with the full alpha while the
 * pager is swiped off page 0.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BaseInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.BannerViewPager;

import app.kotlin.g_2;

import app.binding.HomeFragmentBinding;

import androidx.core.view.NestedScrollingParentHelper;

import app.duet.binding.HomeBindingFactory;

import b0.a_2;

public final class HomeLayout extends FrameLayout implements HomeForULayout.ScrollListener, BannerViewPager.VisibleRectCallback {
    public final float headerHeight = ViewUtils.getDimension(this, R.dimen.home_header_height);
    /**
     * The far resting translation of the pager; the clamping in onNestedPreScroll and the animator
     * treat it as lying below 0, with 0 as the other resting position.
     */
    public final float contentTranslateDistance = ViewUtils.getDimension(this, R.dimen.home_content_translate);
    public final int searchBarMargin = ViewUtils.getDimensionPixelSize(this, R.dimen.home_search_bar_margin);
    public final int tabBarHeight = ViewUtils.getDimensionPixelSize(this, R.dimen.main_tab_bar_height);
    /**
     * Its top byte is the full header alpha used by onOffsetChanged and the page listener;
     * setHeaderAlpha keeps only its low 24 color bits.
     */
    public final int headerColor = ViewUtils.getAttrColor(this, R.attr.colorHeader);

    /**
     * Shared by every nested-scroll callback, flingToTop and onDetachedFromWindow; they never call
     * doFrame themselves, they only reset its fields and post it to the Choreographer.
     */
    public HomeScrollAnimator flingAnimator = new HomeScrollAnimator(this);
    public final g_2 binding$delegate = a_2.f(new HomeBindingFactory(this));

    /**
     * Last alpha derived from the scroll offset, kept so the page listener can blend from it while
     * leaving page 0.
     */
    public int alpha;
    public NestedScrollingParentHelper nestedScrollHelper = new NestedScrollingParentHelper(this);

    public HomeLayout(Context context, AttributeSet set) {
        super(context, set, 0);
    }

    private final HomeFragmentBinding getBinding() {
        return (HomeFragmentBinding) binding$delegate.a();
    }

    public final void flingToTop() {
        // Only acts when the pager sits below 0; the negative velocity makes the animator run
        // linearly back toward translation 0.
        if (getTranslateY() < 0.0f) {
            HomeScrollAnimator flingAnimator = this.flingAnimator;
            Choreographer.getInstance().removeFrameCallback(flingAnimator);
            flingAnimator.frame = -1;
            flingAnimator.velocity = -5000.0f;
            flingAnimator.running = true;
            Choreographer.getInstance().postFrameCallback(flingAnimator);
        }
    }

    public static final float translationOf(HomeLayout view) {
        return view.getTranslateY();
    }

    /**
     * Animates the content translation towards one of its two resting positions,
     * one step per frame.
     */
    public static final class HomeScrollAnimator implements Choreographer.FrameCallback {
        public final HomeLayout view;
        public boolean running;
        /**
         * The sign picks the target: positive runs to contentTranslateDistance, negative to 0, and
         * 0 settles to the nearer end.
         */
        public float velocity;
        public int duration;
        public BaseInterpolator interpolator = new LinearInterpolator();
        /**
         * -1 marks that the start frame must be computed from the current translation on the next
         * doFrame.
         */
        public int frame;

        public HomeScrollAnimator(HomeLayout view) {
            this.view = view;
        }

        @Override
        public final void doFrame(long frameTimeNanos) {
            if (this.frame == -1) {
                double ceil;
                if (this.velocity == 0.0f) {
                    // No fling velocity: settle to the nearer end.
                    this.interpolator = new AccelerateDecelerateInterpolator();
                    this.duration = 30;
                    // The start frame is where the interpolator reaches the share of the way
                    // already covered. For example, with distance -200, translation -50 and 30
                    // frames, the else branch gives acos(1-2*0.75)/pi*30 = 20, so frame 20.
                    if (HomeLayout.translationOf(this.view) < this.view.contentTranslateDistance / 2) {
                        ceil = Math.acos(1 - 2 * (HomeLayout.translationOf(this.view) / this.view.contentTranslateDistance)) / Math.PI * this.duration;
                    } else {
                        ceil = Math.acos(1 - 2 * ((this.view.contentTranslateDistance - HomeLayout.translationOf(this.view)) / this.view.contentTranslateDistance)) / Math.PI * this.duration;
                    }
                } else {
                    this.interpolator = new LinearInterpolator();
                    // Fling length in frames scales with distance over speed: for distance -200
                    // and velocity 5000, 600 / (5 * 16) = 7.5, rounded up to 8 frames.
                    this.duration = (int) (float) Math.ceil((Math.abs(this.view.contentTranslateDistance) * 3) / ((Math.abs(this.velocity) / 1000) * 16));
                    if (this.velocity > 0.0f) {
                        // With linear interpolation the start frame is the share of the way
                        // already covered: translation -100 of -200 over 8 frames starts at frame
                        // 4.
                        ceil = (HomeLayout.translationOf(this.view) * this.duration) / this.view.contentTranslateDistance;
                    } else {
                        ceil = (((this.view.contentTranslateDistance - HomeLayout.translationOf(this.view)) * this.duration) / this.view.contentTranslateDistance);
                    }
                }
                // Start from the frame that matches the current translation.
                this.frame = (int) (float) Math.ceil(ceil);
            }
            int currentFrame = this.frame;
            int totalFrames = this.duration;
            if (currentFrame <= totalFrames) {
                float interpolation = this.interpolator.getInterpolation((float) currentFrame / totalFrames);
                if (this.velocity == 0.0f) {
                    // Same midpoint test as the start branch; the translation keeps moving away
                    // from the midpoint, so each frame takes the same side.
                    if (HomeLayout.translationOf(this.view) < this.view.contentTranslateDistance / 2) {
                        this.view.setContentTranslation(interpolation * this.view.contentTranslateDistance);
                    } else {
                        this.view.setContentTranslation((1.0f - interpolation) * this.view.contentTranslateDistance);
                    }
                } else if (this.velocity > 0.0f) {
                    this.view.setContentTranslation(interpolation * this.view.contentTranslateDistance);
                } else {
                    this.view.setContentTranslation((1.0f - interpolation) * this.view.contentTranslateDistance);
                }
                int nextFrame = this.frame;
                // Reposts itself until frame reaches duration; clearing running lets
                // onStopNestedScroll start a settle again.
                if (nextFrame < this.duration) {
                    this.frame = nextFrame + 1;
                    Choreographer.getInstance().postFrameCallback(this);
                } else {
                    this.running = false;
                }
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        HomeScrollAnimator flingAnimator = this.flingAnimator;
        // Removing the queued frame means no translation is applied after detaching, and frame -1
        // makes a later start recompute its position.
        Choreographer.getInstance().removeFrameCallback(flingAnimator);
        flingAnimator.running = false;
        flingAnimator.frame = -1;
        super.onDetachedFromWindow();
    }

    @Override
    public final boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // Returning false leaves pre-fling handling to the child; the animation starts in
        // onNestedFling instead.
        return false;
    }

    /**
     * Moves the content between {@link #contentTranslateDistance} and 0 before the
     * nested child scrolls, reporting the consumed vertical distance.
     */
    @Override
    public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        float translationY = getBinding().pager.getTranslationY();
        // Positive dy pushes the pager toward contentTranslateDistance, consuming only what fits:
        // at translation -150, distance -200 and dy 80, 50 is consumed and the pager stops at
        // -200.
        if (dy > 0) {
            if (!(translationY > contentTranslateDistance)) {
                return;
            }
            if (getBinding().pager.getTranslationY() - dy >= contentTranslateDistance) {
                consumed[1] = dy;
                setContentTranslation(getBinding().pager.getTranslationY() - dy);
            } else {
                consumed[1] = (int) (getBinding().pager.getTranslationY() - contentTranslateDistance);
                setContentTranslation(contentTranslateDistance);
            }
        } else {
            // Zero or negative dy pulls the pager back toward 0; at translation -30 with dy -50
            // only -30 is reported as consumed and the pager stops at 0.
            if (!(translationY < 0.0f)) {
                return;
            }
            if (getBinding().pager.getTranslationY() - dy <= 0.0f) {
                consumed[1] = dy;
                setContentTranslation(getBinding().pager.getTranslationY() - dy);
            } else {
                consumed[1] = (int) getBinding().pager.getTranslationY();
                setContentTranslation(0.0f);
            }
        }
    }

    @Override
    public final boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        // Replaces any running animation with one driven by the child's vertical velocity, and
        // reports the fling as not consumed.
        HomeScrollAnimator flingAnimator = this.flingAnimator;
        Choreographer.getInstance().removeFrameCallback(flingAnimator);
        flingAnimator.frame = -1;
        flingAnimator.velocity = velocityY;
        flingAnimator.running = true;
        Choreographer.getInstance().postFrameCallback(flingAnimator);
        return false;
    }

    @Override
    public final void onNestedScrollAccepted(View child, View target, int axes) {
        this.nestedScrollHelper.onNestedScrollAccepted(child, target, axes, 0);
        // A newly accepted nested scroll stops the animation, so the child's scrolling alone moves
        // the translation.
        HomeScrollAnimator flingAnimator = this.flingAnimator;
        Choreographer.getInstance().removeFrameCallback(flingAnimator);
        flingAnimator.running = false;
        flingAnimator.frame = -1;
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Axis value 1 is horizontal only; pager swiping is then disabled until the next
        // ACTION_DOWN in dispatchTouchEvent. Only scrolls with the vertical bit 2 are accepted.
        if (nestedScrollAxes == 1) {
            getBinding().pager.setSwipeEnable(false);
        }
        return (nestedScrollAxes & 2) != 0;
    }

    @Override
    public final void onStopNestedScroll(View target) {
        this.nestedScrollHelper.onStopNestedScroll(target, 0);
        HomeScrollAnimator flingAnimator = this.flingAnimator;
        // Skipped when a fling already started the animator; otherwise velocity 0 settles the
        // pager to the nearer resting position.
        if (!flingAnimator.running) {
            Choreographer.getInstance().removeFrameCallback(flingAnimator);
            flingAnimator.frame = -1;
            flingAnimator.velocity = 0.0f;
            flingAnimator.running = true;
            Choreographer.getInstance().postFrameCallback(flingAnimator);
        }
    }

    @Override
    public final boolean onVisibleRect(Rect rect) {
        // True when the rect, shifted by the pager translation, starts at least searchBarMargin
        // below the header bottom and ends above the tab bar at the content bottom.
        return ((float) getBinding().header.getBottom()) <= getTranslateY() + ((float) (rect.top + this.searchBarMargin)) && ((float) (getBinding().contentLayout.getHeight() - this.tabBarHeight)) >= getTranslateY() + ((float) rect.bottom);
    }

    private final float getTranslateY() {
        return getBinding().pager.getTranslationY();
    }

    public final void setContentTranslation(float translation) {
        // The header progress works out to translation / distance: 0 at rest, 1 at
        // contentTranslateDistance, 0.5 at -100 of -200.
        float remaining = (this.contentTranslateDistance - translation) / this.contentTranslateDistance;
        HomeHeader header = getBinding().header;
        header.applyScrollProgress(1.0f - remaining);
        getBinding().pager.setTranslationY(translation);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        getBinding().pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public final void onPageScrolled(int position, float offset, int positionOffsetPixels) {
                HomeLayout homeLayout = HomeLayout.this;
                // Page 0 blends linearly with the swipe offset: scroll alpha 128, full alpha 255
                // and offset 0.5 give 191.
                if (position == 0) {
                    // Blend from the scroll-based alpha to the full header alpha.
                    homeLayout.setHeaderAlpha((int) (((1.0f - offset) * homeLayout.alpha) + (((homeLayout.headerColor >> 24) & 255) * offset)));
                } else {
                    homeLayout.setHeaderAlpha((homeLayout.headerColor >> 24) & 255);
                }
            }
        });
    }

    public final void setHeaderAlpha(int alpha) {
        // Keeps headerColor's red, green and blue through the 0xFFFFFF mask and puts alpha in the
        // top byte.
        getBinding().header.setBackgroundColor((alpha << 24) | (this.headerColor & 16777215));
    }

    @Override
    public final void onOffsetChanged(int scrollOffset) {
        float progress;
        float offset = scrollOffset;
        // Progress is capped at 1 past headerHeight but not floored: headerHeight 100 and offset
        // 50 give 0.5, so full alpha 255 becomes 127.
        if (offset > this.headerHeight) {
            progress = 1.0f;
        } else {
            progress = offset / this.headerHeight;
        }
        this.alpha = (int) (((this.headerColor >> 24) & 255) * progress);
        setHeaderAlpha(this.alpha);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Action 0 is ACTION_DOWN: each new gesture re-enables pager swiping that a
        // horizontal-only nested scroll turned off.
        if (event.getActionMasked() == 0) {
            getBinding().pager.setSwipeEnable(true);
        }
        return super.dispatchTouchEvent(event);
    }
}
