/*
 * Extends the over-scrollable grid layout manager so that, the first time the adapter has items,
 * it lays out five screen heights beyond the visible area. Every later pass uses the default extra
 * space. The flag that enforces this is never reset.
 */
package com.garrato.karaoke.ui.fragment

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView

class HomeForUGridLayoutManager(
        private val recycler: OverScrollableRecyclerView,
        context: Context,
        spanCount: Int
) : OverScrollableRecyclerView.GridLayoutManager(context, spanCount) {

    /**
     * Uses the whole device display height, not the height of this view.
     */
    private val heightPixels = Resources.getSystem().displayMetrics.heightPixels
    private var firstLayout = true

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        // On the first filled layout, lay out five screens ahead
        if (firstLayout && (recycler.adapter?.itemCount ?: 0) > 0) {
            // Cleared only once items exist, so empty passes before the data arrives don't use up
            // the larger first layout.
            firstLayout = false
            // Index 1 is the end-side extra space; for example, on a 2000-pixel-tall display this
            // adds 10000 pixels.
            extraLayoutSpace[1] = heightPixels * 5
        } else {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace)
        }
    }
}
