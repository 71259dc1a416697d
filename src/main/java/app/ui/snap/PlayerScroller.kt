/*
 * Player-screen flavour of PlaylistScroller: its init adds a listen-event logger and start offsets
 * to the shared video holder, and its public flags hold the screen's panel state. When a settle
 * ends at idle on a PlayerItem, it reports the slide amount and collapses through the adapter
 * listener, then runs the base handling.
 */
package app.ui.snap

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.stats.StatLogger
import app.ui.adapter.RecordListAdapter
import com.garrato.karaoke.ui.adapter.item.PlayerItem
import com.garrato.karaoke.ui.adapter.snaper.PlaylistVideoHolder
import com.garrato.karaoke.ui.widget.recyclerview.PlaylistRecyclerView

class PlayerScroller(
        recyclerView: PlaylistRecyclerView,
        videoHolder: PlaylistVideoHolder,
        snapHelper: PagerSnapHelper) : PlaylistScroller(recyclerView, videoHolder, snapHelper) {

    /** The player screen's panel state: a sheet showing over the list, sheet follow-up enabled, comment box and sticker panel open. */
    @JvmField var loading = false
    @JvmField var enabled = true
    @JvmField var commentBoxShown = false
    @JvmField var isStickerOpen = false

    init {

        @Suppress("UNCHECKED_CAST")
        videoHolder.setLogFunction(ListenEventLogger(StatLogger.instance) as (PlaySource, Long, Int?) -> Unit)
        videoHolder.setStartOffsetEnable(true)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Checked before the base call, which overwrites scrollState, so this fires only when a
        // settle ends.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
            val adapter = recyclerView.adapter as RecordListAdapter
            val layoutManager = recyclerView.layoutManager ?: return
            val v = layoutManager.findViewByPosition(currentPosition)
            // A missing or non-PlayerItem view returns early, skipping the base call and its
            // scrollState update.
            val playerItem = v as? PlayerItem ?: return
            // A controlAlpha of 0.4 reports a slide of 0.6.
            adapter.listener?.onSlide(1 - playerItem.controlAlpha)
            adapter.listener?.collapse()
        }
        super.onScrollStateChanged(recyclerView, newState)
    }
}
