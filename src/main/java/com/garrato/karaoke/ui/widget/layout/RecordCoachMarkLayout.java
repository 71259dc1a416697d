/*
 * Draws a coach mark over the recording screen: a top-right background sized to reach past the
 * action label, the switch view avsMode redrawn on top of that background, and a pointer, hint and
 * action label stacked from the switch's window position downward. onMeasure sizes the three
 * coach-mark children, and onLayout reads the switch's window location into the shared
 * windowLocation buffer and places pointer, then hint, then action, each one from the previous
 * one's position. onDraw fills the same buffer again to paint the switch. Clicks on the pointer
 * and action label go through listeners attached in onFinishInflate, and the static toggle helper
 * flips the switch and then clicks the action label.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.callbacks.ClickDispatcher;
import app.ui.callbacks.ViewClickHandler;
import app.binding.RecordCoachMarkBinding;
import app.binding.RecordViewBinding;
import app.duet.binding.RecordCoachMarkBindingFactory;
import app.duet.binding.RecordCoachMarkParentBinder;
import app.duet.binding.RecordCoachMarkTouchListener;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.AVSwitchView;

import app.kotlin.g_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The suppressed lint check concerns the touch listener that onFinishInflate sets on this layout.
 */
@SuppressLint("ClickableViewAccessibility")
public final class RecordCoachMarkLayout extends FrameLayout {
    public static final int STABLE = 0;
    public final g_2 recordBindingLazy;
    public final g_2 coachMarkBindingLazy;
    /**
     * Shared x/y buffer for getLocationInWindow, overwritten by both onLayout and onDraw so
     * neither pass allocates; read it only right after it has been filled.
     */
    public final int[] windowLocation;
    public final Drawable coachMarkBackground;
    /**
     * 1.5 times the main content padding; onDraw adds it to the corner-to-action distance so the
     * background reaches beyond the action label.
     */
    public final float bubbleExtent;

    private final RecordCoachMarkBinding getLytCoachMarkRecordBinding() {
        return (RecordCoachMarkBinding) coachMarkBindingLazy.a();
    }

    private final RecordViewBinding getLytRecordBinding() {
        return (RecordViewBinding) recordBindingLazy.a();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Distance from the top-right corner to the action label's bottom-left corner, plus
        // bubbleExtent: with the label's left at 600, a width of 1000 and the label's bottom at
        // 300, hypot(300, 400) is 500, and adding the extent gives size.
        int size = (int) ((float) Math.hypot((double) ((float) getLytCoachMarkRecordBinding().avsModeAction.getBottom() * 1.0F), (double) ((float) getWidth() + (float) getLytCoachMarkRecordBinding().avsModeAction.getLeft() * -1.0F)) + this.bubbleExtent);
        // Square anchored at the top-right corner, from x = width - size to width and from y = 0
        // to size.
        this.coachMarkBackground.setBounds(this.getWidth() - size, 0, this.getWidth(), size);
        this.coachMarkBackground.draw(canvas);
        super.onDraw(canvas);
        // Children are drawn after onDraw, so the switch drawn here sits above the background but
        // below this layout's own children; save and restore keep the translation from shifting
        // that later drawing.
        canvas.save();
        getLytRecordBinding().avsMode.getLocationInWindow(this.windowLocation);
        // Window coordinates are used as local offsets, so the switch lands on its on-screen spot
        // when this layout's origin is at the window origin.
        canvas.translate((float) this.windowLocation[0], (float) this.windowLocation[1]);
        getLytRecordBinding().avsMode.draw(canvas);
        canvas.restore();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs once the children exist, so the binding's views can be looked up
        // and wired here.
        this.setOnTouchListener((android.view.View.OnTouchListener) (new RecordCoachMarkTouchListener(this)));
        getLytCoachMarkRecordBinding().avsModeAction.setOnClickListener((android.view.View.OnClickListener) (new ViewClickHandler(5, this)));
        getLytCoachMarkRecordBinding().avsModePointer.setOnClickListener((android.view.View.OnClickListener) (new ClickDispatcher(7, this)));
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        getLytRecordBinding().avsMode.getLocationInWindow(this.windowLocation);
        // Centres the pointer horizontally on the switch: a 60-wide pointer over a 40-wide switch
        // at x 300 gets left 290.
        int left = this.windowLocation[0] - (getLytCoachMarkRecordBinding().avsModePointer.getMeasuredWidth() - getLytRecordBinding().avsMode.getMeasuredWidth()) / 2 + 0;
        // Centres the top 40/95 of the pointer's height on the switch: a 95-tall pointer over a
        // 20-tall switch gives (40 - 20) / 2 = 10, so top = y - 10.
        int top = this.windowLocation[1] - (getLytCoachMarkRecordBinding().avsModePointer.getMeasuredHeight() * 40 / 95 - getLytRecordBinding().avsMode.getMeasuredHeight()) / 2 + 0;
        View pointer = getLytCoachMarkRecordBinding().avsModePointer;
        Intrinsics.checkNotNullExpressionValue(pointer, "lytCoachMarkRecordBinding.avsModePointer");
        ViewUtils.placeAt(pointer, top, left);
        // Puts the hint's right edge at the pointer's centre: pointer left 290 and width 60, hint
        // width 200 gives left 290 - (200 - 30) = 120, so the right edge is at 320.
        left -= getLytCoachMarkRecordBinding().avsModeHint.getMeasuredWidth() - getLytCoachMarkRecordBinding().avsModePointer.getMeasuredWidth() / 2;
        top += getLytCoachMarkRecordBinding().avsModePointer.getMeasuredHeight();
        TextView hint = getLytCoachMarkRecordBinding().avsModeHint;
        Intrinsics.checkNotNullExpressionValue(hint, "lytCoachMarkRecordBinding.avsModeHint");
        ViewUtils.placeAt(hint, top, left);
        // Centres the action label under the hint, with its top at the hint's bottom.
        left += (getLytCoachMarkRecordBinding().avsModeHint.getMeasuredWidth() - getLytCoachMarkRecordBinding().avsModeAction.getMeasuredWidth()) / 2;
        top += getLytCoachMarkRecordBinding().avsModeHint.getMeasuredHeight();
        TextView action = getLytCoachMarkRecordBinding().avsModeAction;
        Intrinsics.checkNotNullExpressionValue(action, "lytCoachMarkRecordBinding.avsModeAction");
        ViewUtils.placeAt(action, top, left);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        View pointer = getLytCoachMarkRecordBinding().avsModePointer;
        Intrinsics.checkNotNullExpressionValue(pointer, "lytCoachMarkRecordBinding.avsModePointer");
        // The pointer, action and hint are all measured here because onLayout and onDraw read
        // their measured sizes and their bounds.
        ViewUtils.measureView(pointer, 0, 0, 0, 0);
        TextView action = getLytCoachMarkRecordBinding().avsModeAction;
        Intrinsics.checkNotNullExpressionValue(action, "lytCoachMarkRecordBinding.avsModeAction");
        ViewUtils.measureView(action, 0, 0, 0, 0);
        TextView hint = getLytCoachMarkRecordBinding().avsModeHint;
        Intrinsics.checkNotNullExpressionValue(hint, "lytCoachMarkRecordBinding.avsModeHint");
        ViewUtils.measureView(hint, 0, 0, 0, 0);
        // Takes the spec sizes whatever the spec modes are.
        this.setMeasuredDimension(width, height);
    }

    /**
     * Flips the switch's checked state, passing true as the second argument, then fires the click
     * listener that onFinishInflate attached to the action label.
     */
    public static void _init_$toggleRecordSwitch(RecordCoachMarkLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "this$0");
        AVSwitchView avsMode = layout.getLytRecordBinding().avsMode;
        avsMode.setChecked(!avsMode.checked, true);
        layout.getLytCoachMarkRecordBinding().avsModeAction.performClick();
    }

    public RecordCoachMarkLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // FrameLayout skips onDraw by default; without this call the background and the redrawn
        // switch would never paint.
        this.setWillNotDraw(false);
        this.recordBindingLazy = b0.a_2.f(new RecordCoachMarkParentBinder(this));
        this.coachMarkBindingLazy = b0.a_2.f(new RecordCoachMarkBindingFactory(this));
        this.windowLocation = new int[2];
        this.coachMarkBackground = ViewUtils.getDrawable(this, R.drawable.bg_coach_mark_tr);
        this.bubbleExtent = ViewUtils.getDimensionFloat(this, R.dimen.main_content_padding) * 1.5F;
    }
}
