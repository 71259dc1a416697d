/*
 * Animator listener used by VolumeTextView.animateWidth. When an animation ends, it optionally
 * runs the view's performAction and then clears the view's animator field. Cancelling an animator
 * also ends it, so the same cleanup runs when animateWidth replaces a running animation.
 */
package com.garrato.karaoke.ui.widget.textview;

import android.animation.Animator;

public final class VolumeAnimationListener implements Animator.AnimatorListener {
    /**
     * Set per animation by animateWidth's argument; only true runs performAction when the
     * animation ends.
     */
    public final boolean performOnEnd;
    public final VolumeTextView volumeView;

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.performOnEnd) {
            this.volumeView.performAction.invoke();
        }

        // Cleared after the action so the view no longer holds a finished animator.
        this.volumeView.animator = null;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    public VolumeAnimationListener(boolean performOnEnd, VolumeTextView volumeView) {
        this.performOnEnd = performOnEnd;
        this.volumeView = volumeView;
    }
}
