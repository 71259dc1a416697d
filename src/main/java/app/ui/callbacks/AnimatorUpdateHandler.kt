/*
 * Routes animation frames to one of three targets chosen by kind, and casts target without a
 * check, so target must match kind. Kind 0 writes the animated Float into a map marker's alpha,
 * and kind 1 fades two views of a RecordDuetBinding out. Every other kind writes the animated
 * Float into an OverScrollableRecyclerView's offsetY.
 */
package app.ui.callbacks

import android.animation.ValueAnimator
import android.os.RemoteException
import app.binding.RecordDuetBinding
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView

class AnimatorUpdateHandler(val kind: Int, val target: Any) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(anim: ValueAnimator) {
        when (kind) {
            0 -> { // MapActivity: apply the animated value to the marker
                val self = target as Marker
                // Kinds 0 and 2 read animatedValue as a Float, so the animator must produce
                // floats.
                val v = anim.animatedValue as Float
                try {
                    self.alpha = v
                } catch (e: RemoteException) {
                    // A RemoteException from the marker is rethrown wrapped in RuntimeRemoteException.
                    throw RuntimeRemoteException(e)
                }
            }
            1 -> { // RecordDuetLayout: fade out
                val self = target as RecordDuetBinding
                // Uses the fraction rather than the value. A fraction of 0.25 gives alpha 0.75,
                // and both views reach 0 when the animation ends.
                val alpha = 1.0f - anim.animatedFraction
                self.txtLoading.setAlpha(alpha)
                self.lytRecordStart.setAlpha(alpha)
            }
            else -> { // OverScrollableRecyclerView: apply the animated offset
                val self = target as OverScrollableRecyclerView
                self.offsetY = anim.animatedValue as Float
            }
        }
    }
}
