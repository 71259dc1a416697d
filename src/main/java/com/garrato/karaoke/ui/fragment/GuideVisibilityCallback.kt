package com.garrato.karaoke.ui.fragment

import android.graphics.drawable.Animatable
import android.graphics.drawable.AnimatedVectorDrawable
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.ui.view.visible

/**
 * Returns true when [value] reached the threshold; in that case the user
 * guide is shown and its animation started.
 */
internal class GuideVisibilityCallback(private val threshold: Long, private val fragment: FeedForUFragment) : (Long) -> Boolean {
    override fun invoke(value: Long): Boolean {
        // Reaching the threshold exactly counts: with threshold 3, a value of 3 shows the guide.
        val show = value >= threshold
        with(fragment) {
            // If the guide drawable is not Animatable, nothing is shown or cleared, yet true is
            // still returned.
            if (show) {
                (binding.icoUserGuide.drawable as? Animatable)?.let { animated ->
                    // co the la AnimatedVectorDrawableCompat (support library) hoac
                    // AnimatedVectorDrawable
                    (animated as? AnimatedVectorDrawableCompat)?.let { drawable ->
                        HideUserGuideTask(fragment).let {
                            drawable.registerAnimationCallback(it)
                        }
                    }
                    (animated as? AnimatedVectorDrawable)?.registerAnimationCallback(UserGuideAnimationEndCallback(fragment))

                    // The end callbacks are registered before start() so the animation's end is
                    // observed.
                    binding.lytUserGuide.visible()
                    animated.start()
                    // History is cleared only when the guide animation actually starts.
                    presenter.clearHistory()
                }
            }
        }
        return show
    }
}
