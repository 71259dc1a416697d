/*
 * Volume badge that shows a mute or speaker icon from PlaylistVideoHolder's static state and can
 * narrow its width with an animation. The first measure records the natural width as both
 * collapsedWidth and fullWidth. Every measure then reports fullWidth as the width. animateWidth
 * runs a value animator from the collapsed width, or from the current value of a running animator,
 * down to speakerHeight. The animator's update listener gets this view, and its end listener
 * clears the animator field and can run performAction.
 */
package com.garrato.karaoke.ui.widget.textview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.snaper.PlaylistVideoHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.duet.binding.RecaptureDuetAnimatorListener;

import app.click.NavigationClickListener;

import app.ui.textview.UnitProvider;

public final class VolumeTextView extends AppCompatTextView {
    public Function0<Unit> performAction;
    public int speakerHeight;
    /**
     * Natural width from the first measure; the start value of a fresh width animation.
     */
    public int collapsedWidth;
    /**
     * Width reported by onMeasure. It is set to speakerHeight directly in refreshVolumeIcon when
     * it is not larger than that.
     */
    public int fullWidth;
    public Animator animator;
    /**
     * Zero marks collapsedWidth or fullWidth as not yet measured.
     */
    public static final int UNSET_VALUE = 0;

    public VolumeTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.performAction = UnitProvider.INSTANCE;
        this.speakerHeight = ViewUtils.resolveDimenPixels(this, R.dimen.feed_swipeable_speaker_height);
        this.animator = null;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.setOnClickListener(new NavigationClickListener(8, this));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.collapsedWidth == UNSET_VALUE) {
            this.collapsedWidth = this.getMeasuredWidth();
        }

        if (this.fullWidth == UNSET_VALUE) {
            this.fullWidth = this.getMeasuredWidth();
        }

        // Replaces the measured width with fullWidth and keeps the platform's measured height.
        this.setMeasuredDimension(this.fullWidth, this.getMeasuredHeight());
    }

    public final void refreshVolumeIcon() {
        if (PlaylistVideoHolder.muted) {
            ViewUtils.show(this);
            ViewUtils.setStartDrawable(this, R.drawable.ic_volume_off);
        } else {
            int muteMode = PlaylistVideoHolder.muteMode;
            // Mute modes 0 and 1 hide the view; any other mode shows the speaker icon.
            if (muteMode != 1 && muteMode != 0) {
                ViewUtils.show(this);
                ViewUtils.setStartDrawable(this, R.drawable.ic_volume_on);
                int fullWidth = this.fullWidth;
                int speakerHeight = this.speakerHeight;
                // Example: before the first measure fullWidth is 0, so it becomes speakerHeight
                // with no animation, and the first measure then reports speakerHeight as the
                // width.
                if (fullWidth <= speakerHeight) {
                    this.fullWidth = speakerHeight;
                } else {
                    this.animateWidth(false);
                }
            } else {
                ViewUtils.hide(this);
            }
        }
    }

    public final void animateWidth(boolean performOnEnd) {
        int startWidth = this.collapsedWidth;
        Animator previous = this.animator;
        // A running animation is cancelled and the new one starts from its current value. Example:
        // collapsed 300, speaker 96 and a running value of 200 give a new animation from 200 to
        // 96.
        if (previous != null && previous.isRunning()) {
            if (previous instanceof ValueAnimator) {
                startWidth = (Integer) ((ValueAnimator) previous).getAnimatedValue();
            }
            // Cancelling ends the old animator, so its listener clears the animator field and may
            // run performAction before the new animator is assigned below.
            previous.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofInt(startWidth, this.speakerHeight);
        animator.setInterpolator(new DecelerateInterpolator(2.0F));
        animator.setDuration(500L);
        animator.addUpdateListener(new RecaptureDuetAnimatorListener(1, this));
        animator.addListener(new VolumeAnimationListener(performOnEnd, this));
        animator.start();
        // Assigned after start so the previous animator's end callback, run during cancel, cannot
        // clear this reference.
        this.animator = animator;
    }

    public final void setVolumePerformAction(Function0<Unit> value) {
        this.performAction = value;
    }
}
