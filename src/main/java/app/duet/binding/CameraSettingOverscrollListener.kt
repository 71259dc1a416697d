/*
 * Each animation frame, one of two actions runs, chosen by the kind given at construction: copy a
 * label's alpha onto two sibling labels, or push the animated Float into a list's vertical offset.
 */
package app.duet.binding

import android.animation.ValueAnimator
import com.garrato.karaoke.ui.widget.layout.CameraSettingLayout
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView

// kind 0 drives the camera setting labels; any other kind drives an over-scroll effect
class CameraSettingOverscrollListener(private val kind: Int, private val owner: Any) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                // The caller must pair kind 0 with a CameraSettingLayout owner, or this cast
                // throws.
                val layout = owner as CameraSettingLayout
                // The animated value is ignored here, so these labels only follow txtSwitch if
                // something else animates its alpha.
                layout.txtFilter.alpha = layout.txtSwitch.alpha
                layout.txtOverlay.alpha = layout.txtSwitch.alpha
            }
            else -> {
                val list = owner as OverScrollableRecyclerView
                // The animator must produce Float values, as ofFloat does.
                list.offsetY = animation.animatedValue as Float
            }
        }
    }


}
