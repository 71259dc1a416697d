package com.garrato.karaoke.ui.dialog.bottom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.sheet.ContentFinder;
import app.sheet.HeightUpdater;
import app.sheet.OutsideTouchFinder;
import app.sheet.SheetDismissAction;
import app.sheet.SlideEndListener;
import app.sheet.SlideListener;
import app.sheet.SwipeBarFinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.dynamicanimation.animation.SpringAnimation;

/**
 * Root of bottom_sheet_base: the swipe bar and the content (lytContent) form the sheet, which sits
 * at the bottom and is moved down by translation; touchOutside covers the rest. The sheet slides
 * up when shown (readyAction once there), and slides down on hide, a tap outside or a drag past a
 * third of its height (hiddenAction once gone). A height spec is a fraction of this layout's
 * height, 0 for none.
 */
@SuppressLint("ClickableViewAccessibility")
public final class BottomSheetDialogLayout extends FrameLayout {
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_FLAG = 0;
    public final Lazy<?> contentLazy = LazyKt.lazy(new ContentFinder(this));
    public final Lazy<?> swipeBarLazy = LazyKt.lazy(new SwipeBarFinder(this));
    public final Lazy<?> outsideTouchLazy = LazyKt.lazy(new OutsideTouchFinder(this));
    public Function0<Unit> hiddenAction = EmptyAction.INSTANCE;
    /** Run when the show animation ends; set by setReadyAction. */
    public Function0<Unit> dismissListener = EmptyAction.INSTANCE;
    public boolean contentZoneSwipeable;
    public float defaultHeightSpec;
    public float maximumHeightSpec;
    /** How far the sheet is moved down from its shown place; NaN until first laid out. */
    public float translation = Float.NaN;
    public final int touchSlop;
    public float downY;
    public float downTranslation;
    public boolean dragging;
    public boolean hiding;
    public SpringAnimation runningAnimation;

    public BottomSheetDialogLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View getContent() {
        return (View) this.contentLazy.getValue();
    }

    private View getSwipeBar() {
        return (View) this.swipeBarLazy.getValue();
    }

    private View getOutsideTouch() {
        return (View) this.outsideTouchLazy.getValue();
    }

    /** Height of the swipe bar and the content together. */
    private int getSheetHeight() {
        return getSwipeBar().getMeasuredHeight() + getContent().getMeasuredHeight();
    }

    public final void setHiddenAction$app_kakaRelease(Function0<Unit> action) {
        this.hiddenAction = action;
    }

    public final void setReadyAction$app_kakaRelease(Function0<Unit> action) {
        this.dismissListener = action;
    }

    public final void setContentZoneSwipeable$app_kakaRelease(boolean swipeable) {
        this.contentZoneSwipeable = swipeable;
    }

    public final void setDefaultHeightSpec$app_kakaRelease(float spec) {
        this.defaultHeightSpec = spec;
        requestLayout();
    }

    public final void setMaximumHeightSpec$app_kakaRelease(float spec) {
        this.maximumHeightSpec = spec;
        requestLayout();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        getOutsideTouch().setOnClickListener(v -> hide());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        getSwipeBar().measure(exactWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int available = height - getSwipeBar().getMeasuredHeight();
        int maximum = this.maximumHeightSpec > 0.0F ? Math.min(available, (int) (height * this.maximumHeightSpec)) : available;
        int contentSpec = this.defaultHeightSpec > 0.0F
                ? MeasureSpec.makeMeasureSpec(Math.min(maximum, (int) (height * this.defaultHeightSpec)), MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(Math.max(maximum, 0), MeasureSpec.AT_MOST);
        getContent().measure(exactWidth, contentSpec);
        getOutsideTouch().measure(exactWidth, MeasureSpec.makeMeasureSpec(Math.max(height - getSheetHeight(), 0), MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int sheetTop = (bottom - top) - getSheetHeight();
        getOutsideTouch().layout(0, 0, width, sheetTop);
        getSwipeBar().layout(0, sheetTop, width, sheetTop + getSwipeBar().getMeasuredHeight());
        getContent().layout(0, getSwipeBar().getBottom(), width, getSwipeBar().getBottom() + getContent().getMeasuredHeight());
        if (Float.isNaN(this.translation)) {
            // Starts hidden below the bottom edge; the sheet's onStart slides it up.
            onSlide(getSheetHeight());
        } else {
            onSlide(this.translation);
        }
    }

    /** Moves the sheet to the given distance below its shown place. */
    public final void onSlide(float value) {
        this.translation = value;
        getSwipeBar().setTranslationY(value);
        getContent().setTranslationY(value);
    }

    /** Puts the sheet at once at the given distance below its shown place. */
    public final void setOffset(float offset) {
        cancelAnimation();
        onSlide(offset);
    }

    /** Slides the sheet down and out, then runs hiddenAction; only once. */
    public final void hide() {
        if (this.hiding) {
            return;
        }
        this.hiding = true;
        cancelAnimation();
        float start = Float.isNaN(this.translation) ? 0.0F : this.translation;
        animateTranslation(this, start, 0.0F, getSheetHeight(), new HeightUpdater(this), this.hiddenAction, 0);
    }

    public final void close() {
        hide();
    }

    private void cancelAnimation() {
        if (this.runningAnimation != null) {
            this.runningAnimation.cancel();
            this.runningAnimation = null;
        }
    }

    /**
     * Springs the sheet's translation from start to target with the start velocity, reporting each
     * value to updAction and running endAction when it ends uncancelled. A set bit of mask leaves
     * the matching argument at its default: 2 the velocity, 4 the target (0, the shown place).
     */
    public static void animateTranslation(BottomSheetDialogLayout layout, float start, float velocity, float target,
                                          Function1<Object, Object> updAction, Function0<?> endAction, int mask) {
        if ((mask & 2) != 0) {
            velocity = 0.0F;
        }
        if ((mask & 4) != 0) {
            target = 0.0F;
        }
        layout.cancelAnimation();
        SpringAnimation animation = new SpringAnimation(new androidx.dynamicanimation.animation.FloatValueHolder());
        androidx.dynamicanimation.animation.SpringForce spring = new androidx.dynamicanimation.animation.SpringForce();
        spring.setDampingRatio(1.0F);
        spring.setStiffness(1500.0F);
        animation.setSpring(spring);
        animation.addUpdateListener(new SlideListener(0, updAction));
        animation.addEndListener(new SlideEndListener(endAction, 0));
        animation.setStartVelocity(velocity);
        animation.setStartValue(Float.isNaN(start) ? layout.getSheetHeight() : start);
        animation.animateToFinalPosition(target);
        layout.runningAnimation = animation;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.downY = event.getY();
            this.downTranslation = Float.isNaN(this.translation) ? 0.0F : this.translation;
            this.dragging = false;
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !this.dragging && !this.hiding
                && event.getY() - this.downY > this.touchSlop && isSwipeZone(this.downY)) {
            this.dragging = true;
            cancelAnimation();
        }
        return this.dragging;
    }

    /** The swipe bar always starts a drag; the content only when contentZoneSwipeable. */
    private boolean isSwipeZone(float y) {
        float sheetTop = getSwipeBar().getTop() + this.downTranslation;
        float contentTop = getContent().getTop() + this.downTranslation;
        return y >= sheetTop && (y < contentTop || this.contentZoneSwipeable);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!this.dragging) {
            return super.onTouchEvent(event);
        }
        float value = Math.max(0.0F, this.downTranslation + event.getY() - this.downY);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                onSlide(value);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.dragging = false;
                if (value > getSheetHeight() / 3.0F) {
                    hide();
                } else {
                    animateTranslation(this, value, 0.0F, 0.0F, new HeightUpdater(this), new SheetDismissAction(this), 6);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** The action kept until one is set: does nothing. */
    private static final class EmptyAction implements Function0<Unit> {
        static final EmptyAction INSTANCE = new EmptyAction();

        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }
}
