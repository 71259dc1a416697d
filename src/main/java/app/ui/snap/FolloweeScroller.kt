package app.ui.snap

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.garrato.karaoke.ui.adapter.snaper.PlaylistVideoHolder
import com.garrato.karaoke.ui.widget.recyclerview.PlaylistRecyclerView

/**
 * Plays the followee snapped to the start of the horizontal row in the feed's shared player; a
 * tapped neighbour is scrolled in first.
 */
class FolloweeScroller(@JvmField val recyclerView: PlaylistRecyclerView,
                       val snapHelper: SnapHelper,
                       val videoHolder: PlaylistVideoHolder) : RecyclerView.OnScrollListener() {

    /** The item bound to the player, or -1. */
    @JvmField var currentIndex = -1

    /** The snapped item last seen, so each new one is bound once. */
    @JvmField var lastPosition = -1

    /** The distance that brings the item before the snapped one to the start; negative when it exists. */
    @JvmField var offset = 0

    /** Last scroll state of the row (RecyclerView.SCROLL_STATE_*), also set before a programmatic scroll. */
    @JvmField var scrollState = RecyclerView.SCROLL_STATE_IDLE

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        scrollState = newState
        if (newState == RecyclerView.SCROLL_STATE_IDLE) onScrolled(recyclerView, 0, 0)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        val previous = layoutManager.findViewByPosition(position - 1)
        offset = previous?.let { snapHelper.calculateDistanceToFinalSnap(layoutManager, it)?.get(0) } ?: 0
        // The bind waits for the row to rest, and runs once for each newly snapped item.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE && position != lastPosition) {
            lastPosition = position
            recyclerView.post(FolloweeBindTask(this, snapView, position))
        }
    }

    /** Brings the item after the playing one to the start over 500 ms. */
    fun settle() {
        val layoutManager = recyclerView.layoutManager ?: return
        val next = layoutManager.findViewByPosition(currentIndex + 1) ?: return
        val distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, next) ?: return
        scrollState = RecyclerView.SCROLL_STATE_DRAGGING
        recyclerView.smoothScrollBy(distance[0], distance[1], null, 500)
    }
}
