package com.garrato.karaoke.ui.fragment

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView

/**
 * Lays out extra space around the viewport: nine screen heights for the
 * first layout that has items, two screen heights otherwise.
 */
internal class ScrollLayoutManager(private val outer: FeedForUFragment, context: Context) : OverScrollableRecyclerView.LinearLayoutManager(context) {
    private val screenHeight = Resources.getSystem().displayMetrics.heightPixels
    /**
     * Cleared only by a layout that has items, so empty layouts before data arrives keep it set.
     */
    private var firstLayout = true

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        if (firstLayout && outer.adapter.itemCount > 0) {
            firstLayout = false
            // On a 2000 px tall screen this asks once for 18000 px on each side, then 4000 px on
            // each side afterwards.
            extraLayoutSpace[0] = screenHeight * 9
            extraLayoutSpace[1] = screenHeight * 9
        } else {
            extraLayoutSpace[0] = screenHeight * 2
            extraLayoutSpace[1] = screenHeight * 2
        }
    }
}
