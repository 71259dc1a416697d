/*
 * Handles each frame of a ValueAnimator in one of two modes fixed by the constructor and stored in
 * kind. Kind 0 invalidates the parent of the owner's container view on every frame. Kind 1
 * cross-fades two views from the animated float.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View
import ui.AnimatedContainer

class FadeAnimatorUpdateListener : ValueAnimator.AnimatorUpdateListener {
    private val fadeInView: View
    private val owner: Any
    /**
     * 0 selects the invalidate mode and 1 the cross-fade mode; owner is cast to match in
     * onAnimationUpdate.
     */
    private val kind: Int

    constructor(owner: AnimatedContainer.InvalidateListener, fadeInView: View) {
        kind = 0
        this.owner = owner
        this.fadeInView = fadeInView
    }

    constructor(fadeInView: View, fadeOutView: View) {
        kind = 1
        this.owner = fadeOutView
        this.fadeInView = fadeInView
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (kind != 0) {
            // The animated float is doubled, so 0.25 gives the fade-in view alpha 0.5 and the
            // fade-out view 1 - 0.5 = 0.5.
            val animationValue = animation.animatedValue as Float * 2
            fadeInView.setAlpha(animationValue)
            (owner as View).setAlpha(1 - animationValue)
        } else {
            ((owner as AnimatedContainer.InvalidateListener).outer.containerView.parent as View).invalidate()
        }
    }
}
