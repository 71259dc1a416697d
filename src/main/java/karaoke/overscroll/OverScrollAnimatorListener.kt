/*
 * Pushes each animated float from a ValueAnimator into the owning recycler view's offsetY, so the
 * running animation drives the over-scroll offset.
 */
package karaoke.overscroll

import android.animation.ValueAnimator
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView

class OverScrollAnimatorListener(
    val owner: OverScrollableRecyclerView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        owner.offsetY = animation.animatedValue as Float
    }

}
