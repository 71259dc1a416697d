/*
 * Applies each animation frame to a view picked by kind. Kind 0 scales and fades a PlayerActivity
 * sticker from the animator's float value, and any other kind fades in a record-start layout by
 * the animated fraction.
 */
package app.ui.callbacks

import android.animation.ValueAnimator
import app.binding.PlayerBinding
import app.binding.RecaptureDuetViewBinding
import com.garrato.karaoke.ui.activity.PlayerActivity

class AnimationUpdateListener(val kind: Int, val target: Any?) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val activity = target as PlayerActivity
                // animatedValue must be a Float, so a non-float animator makes the cast throw. At
                // value 0 the scale is 1 - 1*1 = 0; at value 1 the exponential term is about
                // 0.018, so the scale settles near 1.
                val value = animation.animatedValue as Float
                // Damped oscillation of the sticker's scale
                val scale: Float = 1.0f - Math.pow(2.718281828459045, -value / 0.25).toFloat() * Math.cos((10.0f * value).toDouble()).toFloat()
                (activity.binding as PlayerBinding).let { b ->
                    b.sticker.setScaleX(scale)
                    b.sticker.setScaleY(scale)
                    // Alpha stays 1 up to 2.5 and then falls linearly to 0 at 3.0, so 2.75 gives
                    // 0.5; at 2.5 both cases give 1, so the fade has no jump.
                    b.sticker.setAlpha(if (value > 2.5f) 2.0f * (3.0f - value) else 1.0f)
                }
            }
            else -> {
                val binding = target as RecaptureDuetViewBinding
                binding.lytRecordStart.setAlpha(animation.animatedFraction)
            }
        }
    }
}
