/*
 * Runnable that moves playback to the followee item at index: it refreshes the old current item,
 * wires that item's loading indicator to the holder, binds the record, and only then stores index
 * as currentIndex.
 */
package app.ui.snap

import android.view.View
import app.ui.adapter.FolloweeListAdapter
import com.garrato.karaoke.ui.adapter.item.FolloweeItem

class FolloweeBindTask(val scroller: FolloweeScroller, val view: View, val index: Int) : Runnable {
    override fun run() {
        val adapter = scroller.recyclerView.adapter as FolloweeListAdapter
        val itemView = view as FolloweeItem
        // Targets the old index, since currentIndex is overwritten last.
        adapter.notifyItemChanged(scroller.currentIndex, listOf(1))
        scroller.videoHolder.setLoadingChangeAction { itemView.setLoadingVisibility(it) }
        scroller.videoHolder.setFirstFrameAction { itemView.setLoadingVisibility(false) }
        scroller.videoHolder.bindRecord(PlaySource.Factory.create(adapter.items[index], false,
                true, adapter.items.logSrcId, 2))
        scroller.currentIndex = index
    }

}
