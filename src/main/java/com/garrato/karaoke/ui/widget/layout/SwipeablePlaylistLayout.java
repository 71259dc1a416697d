/*
 * Hosts the playlist popup's content, profile, explore panel, speaker button and suggestion popup,
 * and lets a horizontal drag slide the explore panel in from the right edge while the content
 * scales toward the panel's height. onMeasure sizes the children, onSizeChanged turns those sizes
 * into end-state offsets and a scale, and onLayout places everything at its hidden position.
 * applyProgress moves every child linearly between 0 (hidden) and 1 (shown). Once a drag is
 * confirmed, onInterceptTouchEvent claims the gesture, and on release flingTo or springTo animates
 * the rest, storing runningAnimation, while the end action reports the outcome to the callback.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BreakSlotAdapter;
import app.binding.PlaylistPopupBinding;
import app.misc.CommonUtils;
import app.duet.binding.SwipePlaylistSupplier;
import app.sheet.SlideEndListener;
import app.sheet.SlideEndListenerAlt;
import app.sheet.SlideListener;
import app.sheet.SlideListenerAlt;
import app.util.Dimens;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.recyclerview.MiniPlaylistRecyclerView;
import com.garrato.karaoke.ui.widget.textview.VolumeTextView;

import app.kotlin.g_2;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.dynamicanimation.animation.SpringAnimation;

@SuppressLint("ClickableViewAccessibility")
public final class SwipeablePlaylistLayout extends FrameLayout {
    public static final int STABLE = 0;
    public static final int DEFAULT_STATE = STABLE;
    /**
     * These pixel sizes are read once when the instance is created; nothing here refreshes them.
     */
    public final int statusBarHeight = ViewUtils.getStatusBarHeight(this);
    public final int headerHeight = ViewUtils.getDimensionPixelSize(this, R.dimen.main_header_height);
    public final int tabBarHeight = ViewUtils.getDimensionPixelSize(this, R.dimen.main_tab_bar_height);
    public final int cornerRadius = ViewUtils.getDimensionPixelSize(this, R.dimen.main_corner_radius);
    public final int contentPadding = ViewUtils.getDimensionPixelSize(this, R.dimen.main_content_padding);
    public final int childSpacing = ViewUtils.getDimensionPixelSize(this, R.dimen.feed_swipeable_child_spacing);
    public final int speakerHeight = ViewUtils.getDimensionPixelSize(this, R.dimen.feed_swipeable_speaker_height);
    public final int speakerPaddingHorizontal = ViewUtils.getDimensionPixelSize(this, R.dimen.feed_swipeable_speaker_padding_horizontal);
    public final int singMarginRight = ViewUtils.getDimensionPixelSize(this, R.dimen.item_playlist_sing_margin_right);
    public final int miniSpacing = ViewUtils.getDimensionPixelSize(this, R.dimen.item_playlist_mini_spacing);
    public int touchSlop;
    public int maxFlingVelocity;
    public int minFlingVelocity;
    /**
     * Explore translation at progress 1; it is negative because the panel slides left from beyond
     * the right edge. It is set in onSizeChanged.
     */
    public float maxTranslationX;
    public float profileTranslationY;
    public float contentTranslateX;
    public float contentTranslateY;
    public float speakerTranslateX;
    public float speakerTranslateY;
    public float exploreScale;
    public float cornerRadiusScale;
    /**
     * Gesture state: downEvent is null when no gesture is being tracked, and a non-null
     * velocityTracker means a horizontal drag has been confirmed.
     */
    public int activePointerId;
    public VelocityTracker velocityTracker = null;
    public float startTranslationX;
    public MotionEvent downEvent = null;
    public final g_2 bindingLazy = b0.a_2.f(new SwipePlaylistSupplier(this));
    /**
     * While this animation runs, touch handling is skipped and interception returns true, so
     * children get no events.
     */
    public androidx.dynamicanimation.animation.DynamicAnimation<?> runningAnimation = null;
    /**
     * Last value passed to applyProgress, 0 for hidden and 1 for shown; the content outline and
     * collapse read it.
     */
    public float progress;
    public SwipeablePlaylistLayout.PlaylistCallback callback;

    private final PlaylistPopupBinding getBinding() {
        return (PlaylistPopupBinding) bindingLazy.a();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        ViewConfiguration configuration = ViewConfiguration.get(this.getContext());
        // The platform minimum fling velocity is raised tenfold, so only fast flicks count as
        // flings.
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 10;
        this.maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        this.touchSlop = configuration.getScaledTouchSlop();
        PlaylistPopupBinding binding = this.getBinding();
        // Position changes from the video holder move the suggestion popup vertically through this
        // action.
        binding.lytVideoHolder.setPositionChangedAction(new SwipeablePlaylistLayout$SuggestTranslationAction(binding));
        binding.lytContent.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(outline, "outline");
                // The corner radius grows with progress; dividing cornerRadius by exploreScale
                // means that after scaling the visible corner is about cornerRadius. With a scale
                // of 0.8 and a radius of 16 the outline radius is 21 at progress 1, and about 16.8
                // once scaled. At progress 0 the radius is 1.
                outline.setRoundRect(0, 0, SwipeablePlaylistLayout.this.getWidth(), SwipeablePlaylistLayout.this.getHeight(), SwipeablePlaylistLayout.this.progress * SwipeablePlaylistLayout.this.cornerRadiusScale + (float) 1);
            }
        });
        View suggest = binding.lytSuggest;
        // Stores half the screen width plus the sing margin as a Float tag on the popup, for code
        // that reads the tag later.
        suggest.setTag(Float.valueOf(Dimens.screenWidth / 2.0F + (float) this.singMarginRight));
        binding.lytSuggest.setOutlineProvider((ViewOutlineProvider) (new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(outline, "outline");
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), (float) SwipeablePlaylistLayout.this.cornerRadius);
            }
        }));
        // Clipping to the outlines is what makes the rounded corners visible.
        binding.lytContent.setClipToOutline(true);
        binding.lytExplore.setClipToOutline(true);
        binding.lytSuggest.setClipToOutline(true);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        PlaylistPopupBinding binding = this.getBinding();
        FrameLayout content = binding.lytContent;
        Intrinsics.checkNotNullExpressionValue(content, "lytContent");
        // 1073741824 is the value of MeasureSpec.EXACTLY, passed here with the full width and
        // height.
        ViewUtils.measureView(content, width, 1073741824, height, 1073741824);
        ProfilePlaylistLayout profile = binding.lytProfile;
        Intrinsics.checkNotNullExpressionValue(profile, "lytProfile");
        ViewUtils.measureView(profile, width, 1073741824, 0, 0);

        try {
            int available = width - this.childSpacing * 3;
            // Example: width 1000 and spacing 10 give available 970 and exploreWidth 164. The
            // remaining 806 is scaled by height / width, so a height of 2000 gives 1612.
            int exploreWidth = available * 17 / 100;
            int exploreHeight = available - exploreWidth;
            exploreHeight = exploreHeight * height / width;
            int maxExploreHeight = height - this.statusBarHeight * 1 - this.contentPadding - binding.lytProfile.getMeasuredHeight();
            // Caps the height so the panel and the profile fit below the status bar and padding:
            // 2000 - 50 - 40 - 300 gives 1610, which replaces 1612.
            if (maxExploreHeight < exploreHeight) {
                exploreHeight = maxExploreHeight;
            }

            FrameLayout explore = binding.lytExplore;
            Intrinsics.checkNotNullExpressionValue(explore, "lytExplore");
            ViewUtils.measureView(explore, exploreWidth, 1073741824, exploreHeight, 1073741824);
        } catch (Exception ignored) {
            // A zero width makes the division throw; the explore panel is then left unmeasured.
        }

        VolumeTextView speaker = binding.btnSpeaker;
        Intrinsics.checkNotNullExpressionValue(speaker, "btnSpeaker");
        ViewUtils.measureView(speaker, 0, 0, this.speakerHeight, 1073741824);
        SuggestPlaylistPopup suggest = binding.lytSuggest;
        Intrinsics.checkNotNullExpressionValue(suggest, "lytSuggest");
        // The suggestion popup is measured at half the width only while visible, and onLayout
        // places it under the same condition.
        if (ViewUtils.isVisible(suggest)) {
            SuggestPlaylistPopup visibleSuggest = binding.lytSuggest;
            Intrinsics.checkNotNullExpressionValue(visibleSuggest, "lytSuggest");
            ViewUtils.measureView(visibleSuggest, width / 2, 1073741824, 0, 0);
        }

        this.setMeasuredDimension(width, height);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // The values below are the end states at progress 1, derived from the children measured in
        // onMeasure. With exploreWidth 164 and spacing 10, contentTranslateX is -87 and
        // maxTranslationX is -184.
        this.contentTranslateX = -(this.getBinding().lytExplore.getMeasuredWidth() + this.childSpacing) / 2.0F;
        this.contentTranslateY = (this.statusBarHeight + this.contentPadding - this.getBinding().lytProfile.getMeasuredHeight()) / 2.0F;
        // Ratio of explore height to this view's height; applyProgress scales the content by it at
        // progress 1.
        this.exploreScale = (float) this.getBinding().lytExplore.getMeasuredHeight() / this.getMeasuredHeight();
        this.cornerRadiusScale = this.cornerRadius / this.exploreScale;
        this.maxTranslationX = -(this.childSpacing * 2.0F + (float) this.getBinding().lytExplore.getMeasuredWidth());
        this.profileTranslationY = (this.getBinding().lytExplore.getMeasuredHeight() - this.getBinding().lytProfile.getMeasuredHeight() + this.statusBarHeight + this.contentPadding - this.getMeasuredHeight()) / 2.0F;
        this.speakerTranslateX = (float) this.childSpacing;
        // Speaker offset at progress 1; it depends on profileTranslationY, so that value must be
        // computed first.
        this.speakerTranslateY = this.statusBarHeight + this.contentPadding - this.profileTranslationY - this.getBinding().lytProfile.getMeasuredHeight() + this.contentPadding - this.headerHeight;
        RecyclerView.Adapter adapter = this.getBinding().lstRecord.getAdapter();
        // Passes the same scale to the record list's adapter when it is a BreakSlotAdapter; any
        // other adapter is left alone.
        BreakSlotAdapter slotAdapter = adapter instanceof BreakSlotAdapter ? (BreakSlotAdapter) adapter : null;
        if (slotAdapter != null) {
            slotAdapter.scale = this.exploreScale;
        }

    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        PlaylistPopupBinding binding = this.getBinding();
        FrameLayout content = binding.lytContent;
        Intrinsics.checkNotNullExpressionValue(content, "lytContent");
        ViewUtils.placeAt(content, 0, 0);
        int profileTop = this.getMeasuredHeight();
        ProfilePlaylistLayout profile = binding.lytProfile;
        Intrinsics.checkNotNullExpressionValue(profile, "lytProfile");
        // The profile starts just below the visible area, with its top at the measured height.
        ViewUtils.placeAt(profile, profileTop, 0);
        // The explore panel starts beyond the right edge. At progress 1 its translation of -(2 *
        // spacing + width) puts its right edge spacing pixels inside this view.
        int exploreLeft = this.getMeasuredWidth() + this.childSpacing;
        int exploreTop = (this.getMeasuredHeight() + this.statusBarHeight + this.contentPadding - binding.lytExplore.getMeasuredHeight() - binding.lytProfile.getMeasuredHeight()) / 2;
        FrameLayout explore = binding.lytExplore;
        Intrinsics.checkNotNullExpressionValue(explore, "lytExplore");
        ViewUtils.placeAt(explore, exploreTop, exploreLeft);
        int speakerLeft = this.contentPadding - this.speakerPaddingHorizontal;
        int speakerTop = this.headerHeight;
        VolumeTextView speaker = binding.btnSpeaker;
        Intrinsics.checkNotNullExpressionValue(speaker, "btnSpeaker");
        ViewUtils.placeAt(speaker, speakerTop, speakerLeft);
        SuggestPlaylistPopup suggest = binding.lytSuggest;
        Intrinsics.checkNotNullExpressionValue(suggest, "lytSuggest");
        if (ViewUtils.isVisible(suggest)) {
            int suggestRight = this.getMeasuredWidth() - this.singMarginRight;
            int suggestBottom = this.getMeasuredHeight() - this.singMarginRight - this.tabBarHeight;
            SuggestPlaylistPopup visibleSuggest = binding.lytSuggest;
            Intrinsics.checkNotNullExpressionValue(visibleSuggest, "lytSuggest");
            // Anchored by its bottom and right positions, which are inset by the sing margin and,
            // at the bottom, also by the tab bar.
            ViewUtils.placeAtOffset(visibleSuggest, suggestBottom, suggestRight);
        }

    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        androidx.dynamicanimation.animation.DynamicAnimation<?> animation = this.runningAnimation;
        boolean intercept = true;
        // With no running animation, the event is passed to onTouchEvent and intercepted only once
        // a velocity tracker exists, which means a horizontal drag has passed the slop; taps and
        // vertical moves stay with the children.
        if (!(animation != null && animation.isRunning())) {
            PlaylistCallback currentCallback = this.callback;
            if (currentCallback != null && currentCallback.isSlideEnabled()) {
                this.onTouchEvent(event);
                if (this.velocityTracker != null) {
                    return intercept;
                }
            }

            intercept = false;
        }

        return intercept;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        androidx.dynamicanimation.animation.DynamicAnimation<?> animation = this.runningAnimation;
        if (!(animation != null && animation.isRunning())) {
            PlaylistCallback currentCallback = this.callback;
            if (currentCallback != null && currentCallback.isSlideEnabled()
                    && (this.downEvent == null || this.activePointerId == event.getPointerId(event.getActionIndex()))) {
                switch (event.getActionMasked()) {
                    case 0: {
                        this.startTranslationX = this.getBinding().lytExplore.getTranslationX();
                        this.activePointerId = event.getPointerId(event.getActionIndex());
                        this.downEvent = MotionEvent.obtain(event);
                        break;
                    }
                    // Every action other than down and move, including up and cancel, ends the
                    // gesture; a gesture that never became a drag just clears downEvent.
                    default: {
                        MotionEvent down = this.downEvent;
                        if (down != null) {
                            VelocityTracker tracker = this.velocityTracker;
                            if (tracker != null) {
                                tracker.addMovement(event);
                                // Velocity in pixels per second, capped at maxFlingVelocity.
                                tracker.computeCurrentVelocity(1000, this.maxFlingVelocity);
                                // Clamps the translation into [maxTranslationX, 0].
                                float translation = Math.max(Math.min(0.0F, event.getX() + this.startTranslationX - down.getX()), this.maxTranslationX);
                                // The pair's first item chooses fling or snap, and its second item
                                // is the start velocity.
                                kotlin.Pair flingResult = CommonUtils.checkRange(tracker.getXVelocity(), this.minFlingVelocity, this.maxFlingVelocity);
                                boolean isFling = (Boolean) flingResult.getFirst();
                                float velocity = ((Number) flingResult.getSecond()).floatValue();
                                if (isFling) {
                                    // A rightward fling moves toward the hidden end, a leftward
                                    // one toward the shown end.
                                    if (velocity > 0.0F) {
                                        this.flingTo(translation, velocity, new FlingHideAction());
                                    } else {
                                        this.flingTo(translation, velocity, new FlingShowAction());
                                    }
                                } else if (translation > this.maxTranslationX / 2.0F) {
                                    this.springTo(translation, 0.0F, new SnapHideAction());
                                } else {
                                    this.springTo(translation, this.maxTranslationX, new SnapShowAction());
                                }

                                tracker.recycle();
                                this.velocityTracker = null;
                            }

                            this.downEvent = null;
                        }
                        break;
                    }
                    case 2: {
                        MotionEvent down = this.downEvent;
                        if (down != null && this.velocityTracker == null) {
                            float deltaX = event.getX() - down.getX();
                            float deltaY = event.getY() - down.getY();
                            // A drag starts only when the motion is more horizontal than vertical
                            // and longer than the touch slop.
                            if (Math.abs(deltaX) > Math.abs(deltaY) && Math.hypot(event.getX() - down.getX(), event.getY() - down.getY()) > this.touchSlop) {
                                PlaylistCallback dragCallback = this.callback;
                                if (dragCallback != null) {
                                    // Passes true when the drag began from the hidden position.
                                    dragCallback.onDraggingChanged(this.startTranslationX == 0.0F);
                                }

                                VelocityTracker tracker = VelocityTracker.obtain();
                                this.velocityTracker = tracker;
                                Intrinsics.checkNotNull(tracker);
                                tracker.addMovement(down);
                                // Restarting from the current event makes the translation count
                                // from where the slop was crossed, so the panel does not jump by
                                // the slop distance.
                                this.downEvent = MotionEvent.obtain(event);
                            }
                        }

                        MotionEvent current = this.downEvent;
                        if (current != null) {
                            VelocityTracker tracker = this.velocityTracker;
                            if (tracker != null) {
                                float translation = Math.max(Math.min(0.0F, event.getX() + this.startTranslationX - current.getX()), this.maxTranslationX);
                                if (translation != this.getBinding().lytExplore.getTranslationX()) {
                                    // Progress is the translation's share of the maximum: -92 out
                                    // of -184 gives 0.5.
                                    this.applyProgress(translation / this.maxTranslationX);
                                }

                                tracker.addMovement(event);
                            }
                        }
                        break;
                    }
                }
            }
        }

        // Every event is consumed, even when it is ignored above.
        return true;
    }

    /**
     * Acts only when progress is exactly 1 and runningAnimation is not running. It then springs
     * from fully shown back to 0.
     */
    public final void collapse() {
        androidx.dynamicanimation.animation.DynamicAnimation<?> animation = this.runningAnimation;
        if (!(animation != null && animation.isRunning()) && this.progress == 1.0F) {
            PlaylistCallback currentCallback = this.callback;
            if (currentCallback != null) {
                currentCallback.onDraggingChanged(false);
            }

            // Starts from the shown end; the end action reports hidden.
            this.springTo(this.maxTranslationX, 0.0F, new CollapseEndAction());
        }
    }

    /**
     * Animates a free value rather than a view property; it is clamped to [maxTranslationX, 0], so
     * the fling stops at either end, and the update listener gets this layout.
     */
    public final void flingTo(float startValue, float velocity, kotlin.jvm.functions.Function0<Unit> endAction) {
        androidx.dynamicanimation.animation.DynamicAnimation animation = new androidx.dynamicanimation.animation.FlingAnimation(new androidx.dynamicanimation.animation.FloatValueHolder());
        animation.addUpdateListener(new SlideListener(1, this));
        animation.addEndListener(new SlideEndListener(endAction, 1));
        animation.setStartVelocity(velocity);
        animation.setStartValue(startValue);
        animation.setMinValue(this.maxTranslationX);
        animation.setMaxValue(0.0F);
        animation.start();
        // Stored so that touch handling waits for it to finish and detaching cancels it.
        this.runningAnimation = animation;
    }

    public final void springTo(float startValue, float targetValue, kotlin.jvm.functions.Function0<Unit> endAction) {
        Intrinsics.checkNotNullParameter(endAction, "endAction");
        SpringAnimation animation = new SpringAnimation(new androidx.dynamicanimation.animation.FloatValueHolder());
        androidx.dynamicanimation.animation.SpringForce spring = new androidx.dynamicanimation.animation.SpringForce();
        // A damping ratio of 1 means no overshoot; 1500 equals SpringForce.STIFFNESS_MEDIUM.
        spring.setDampingRatio(1.0F);
        spring.setStiffness(1500.0F);
        animation.setSpring(spring);
        animation.addUpdateListener(new SlideListenerAlt(1, this));
        animation.addEndListener(new SlideEndListenerAlt(endAction, 1));
        animation.setStartValue(startValue);
        // animateToFinalPosition also starts the spring.
        animation.animateToFinalPosition(targetValue);
        this.runningAnimation = animation;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        androidx.dynamicanimation.animation.DynamicAnimation<?> animation = this.runningAnimation;
        if (animation != null) {
            // Stops an animation that is still running once the view leaves the window.
            animation.cancel();
        }

    }

    /**
     * Each offset is its end-state value times progress, and the content scale goes from 1 to
     * exploreScale: with a scale of 0.8 and progress 0.5 it is 0.9.
     */
    public final void applyProgress(float progress) {
        PlaylistPopupBinding binding = this.getBinding();
        binding.btnSpeaker.setTranslationX(this.speakerTranslateX * progress);
        binding.btnSpeaker.setTranslationY(this.speakerTranslateY * progress);
        binding.lytExplore.setTranslationX(this.maxTranslationX * progress);
        binding.lytProfile.setTranslationY(this.profileTranslationY * progress);
        binding.lytContent.setTranslationX(this.contentTranslateX * progress);
        binding.lytContent.setTranslationY(this.contentTranslateY * progress);
        View content = binding.lytContent;
        content.setScaleX(this.exploreScale * progress + (1.0F - progress));
        binding.lytContent.setScaleY(this.exploreScale * progress + (1.0F - progress));
        // Progress is stored before the outline is invalidated, because the content outline reads
        // it to set the corner radius.
        this.progress = progress;
        binding.lytContent.invalidateOutline();
        PlaylistCallback currentCallback = this.callback;
        if (currentCallback != null) {
            currentCallback.onSlideProgress(this.progress);
        }

    }

    /**
     * Scrolls the explore list so the item at position is vertically centred, estimating every row
     * as the first visible row's height plus miniSpacing. stopScroll comes first so a scroll
     * already in motion does not add to this one.
     */
    public final void scrollToPlaylistItem(int position) {
        MiniPlaylistRecyclerView list = this.getBinding().lstExplore;
        list.stopScroll();
        RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
        LinearLayoutManager manager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (manager != null) {
            int firstPosition = manager.findFirstVisibleItemPosition();
            View firstView = manager.findViewByPosition(firstPosition);
            if (firstView != null) {
                int distance = (firstView.getHeight() + this.miniSpacing) * (position - firstPosition);
                // Example: rows 100 high, spacing 10, first visible position 3 with top -20,
                // target 6, list height 500: 330 - 20 - 200 = 110.
                distance = distance + firstView.getTop() - (list.getHeight() - firstView.getHeight()) / 2;
                if (distance < 0) {
                    // Upward scrolls stop at the estimated top of the list.
                    distance = Math.max(distance, firstView.getTop() - (firstView.getHeight() + this.miniSpacing) * firstPosition);
                } else {
                    RecyclerView.Adapter adapter = list.getAdapter();
                    if (adapter == null) {
                        return;
                    }

                    int itemCount = adapter.getItemCount();
                    int lastPosition = manager.findLastVisibleItemPosition();
                    View lastView = manager.findViewByPosition(lastPosition);
                    if (lastView == null) {
                        return;
                    }

                    int overflow = lastView.getBottom() - list.getHeight();
                    if (overflow < 0) {
                        overflow = 0;
                    }

                    // Downward scrolls stop after the last visible row's overflow plus the rows
                    // after it; a missing adapter or last view ends the method without scrolling.
                    distance = Math.min(distance, overflow + (itemCount - lastPosition - 1) * (lastView.getHeight() + this.miniSpacing));
                }

                list.smoothScrollBy(0, distance);
            }
        }
    }

    public final SwipeablePlaylistLayout.PlaylistCallback getCallback() {
        return this.callback;
    }

    public final void setCallback(SwipeablePlaylistLayout.PlaylistCallback callback) {
        this.callback = callback;
    }

    public SwipeablePlaylistLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Receiver of slide events: isSlideEnabled gates all touch handling, onSlideProgress follows
     * applyProgress, and onSlideFinished gets true when the slide ends shown.
     */
    public interface PlaylistCallback {
        void onSlideFinished(boolean shown);

        void onSlideProgress(float progress);

        void onDraggingChanged(boolean atStart);

        boolean isSlideEnabled();
    }

    /**
     * End action for a spring to the shown end; FlingShowAction reports the same true, and the
     * hide actions report false.
     */
    private final class SnapShowAction extends Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public final Object invoke() {
            PlaylistCallback currentCallback = SwipeablePlaylistLayout.this.getCallback();
            if (currentCallback != null) {
                currentCallback.onSlideFinished(true);
            }

            return Unit.INSTANCE;
        }

        SnapShowAction() {
            super(0);
        }
    }

    private final class SnapHideAction extends Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public final Object invoke() {
            PlaylistCallback currentCallback = SwipeablePlaylistLayout.this.getCallback();
            if (currentCallback != null) {
                currentCallback.onSlideFinished(false);
            }

            return Unit.INSTANCE;
        }

        SnapHideAction() {
            super(0);
        }
    }

    private final class FlingShowAction extends Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public final Object invoke() {
            PlaylistCallback currentCallback = SwipeablePlaylistLayout.this.getCallback();
            if (currentCallback != null) {
                currentCallback.onSlideFinished(true);
            }

            return Unit.INSTANCE;
        }

        FlingShowAction() {
            super(0);
        }
    }

    private final class FlingHideAction extends Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public final Object invoke() {
            PlaylistCallback currentCallback = SwipeablePlaylistLayout.this.getCallback();
            if (currentCallback != null) {
                currentCallback.onSlideFinished(false);
            }

            return Unit.INSTANCE;
        }

        FlingHideAction() {
            super(0);
        }
    }

    /**
     * Collapse always ends hidden, so this reports false.
     */
    private final class CollapseEndAction extends Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public final Object invoke() {
            PlaylistCallback currentCallback = SwipeablePlaylistLayout.this.getCallback();
            if (currentCallback != null) {
                currentCallback.onSlideFinished(false);
            }

            return Unit.INSTANCE;
        }

        CollapseEndAction() {
            super(0);
        }
    }
}
