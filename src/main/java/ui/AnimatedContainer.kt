package ui

import android.view.View

/** A container view whose animations redraw its parent through an InvalidateListener. */
class AnimatedContainer(val containerView: View) {

    /** Bound to its container; outer is that container. */
    inner class InvalidateListener {
        val outer: AnimatedContainer
            get() = this@AnimatedContainer
    }
}
