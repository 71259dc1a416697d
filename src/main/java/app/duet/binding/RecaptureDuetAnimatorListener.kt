/*
 * Per animation frame, this either fades the record start layout or resizes a volume text view,
 * depending on the kind given at construction.
 */
package app.duet.binding

import android.animation.ValueAnimator
import app.binding.RecaptureDuetViewBinding
import com.garrato.karaoke.ui.widget.textview.VolumeTextView

// kind 0 fades out the record start layout; any other kind animates the volume text width
class RecaptureDuetAnimatorListener(private val kind: Int, private val owner: Any) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val binding = owner as RecaptureDuetViewBinding
                // The fraction includes interpolation: for example, a fraction of 0.25 gives alpha
                // 0.75, and the layout reaches 0 at the end.
                binding.lytRecordStart.alpha = 1.0f - animation.animatedFraction
            }
            else -> {
                val textView = owner as VolumeTextView
                // The animator must produce Int values, as ofInt does.
                textView.fullWidth = animation.animatedValue as Int
                // A new layout pass is needed for the changed fullWidth to affect measurement.
                textView.requestLayout()
            }
        }
    }


}
