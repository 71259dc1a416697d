package app.ui.view

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

/**
 * Animator listeners for a Lottie view given as one function per event; events left out do nothing.
 */
object LottieUtils {

    @JvmStatic
    fun addListener(
        view: LottieAnimationView,
        onEnd: (Animator) -> Unit = {},
        onStart: (Animator) -> Unit = {},
        onCancel: (Animator) -> Unit = {},
        onRepeat: (Animator) -> Unit = {}
    ): Animator.AnimatorListener {
        val listener = AnimatorCallbacks(onRepeat, onCancel, onStart, onEnd)
        view.addAnimatorListener(listener)
        return listener
    }
}
