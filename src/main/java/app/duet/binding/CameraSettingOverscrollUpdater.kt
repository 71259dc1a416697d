/*
 * One of two per-frame actions runs, fixed by the kind given at construction: mirror a label's
 * alpha onto two sibling labels, or feed the animated Float into a list's offsetY.
 */
package app.duet.binding

import android.animation.ValueAnimator
import com.garrato.karaoke.ui.widget.layout.CameraSettingLayout
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView

// kind 0 drives the camera setting labels; any other kind drives an over-scroll effect
class CameraSettingOverscrollUpdater(private val kind: Int, private val owner: Any) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                // Kind 0 requires a CameraSettingLayout owner, or this cast throws.
                val layout = owner as CameraSettingLayout
                // The animation's own value is unused, so both labels simply track whatever alpha
                // txtSwitch currently has.
                layout.txtFilter.alpha = layout.txtSwitch.alpha
                layout.txtOverlay.alpha = layout.txtSwitch.alpha
            }
            else -> {
                val list = owner as OverScrollableRecyclerView
                // A Float-valued animator, such as one built with ofFloat, is required.
                list.offsetY = animation.animatedValue as Float
            }
        }
    }


}
