/*
 * Feed flavour of PlaylistScroller: its init wires the shared video holder to its own ended
 * action, a listen-event logger and start offsets. When a settle ends at idle, it reports the
 * snapped item's weight and may broadcast an unmute, then defers to the base handling.
 */
package app.ui.snap

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.stats.StatLogger
import app.ui.adapter.FeedAdapter
import com.garrato.karaoke.ui.adapter.item.FeedItem
import com.garrato.karaoke.ui.adapter.snaper.PlaylistVideoHolder
import com.garrato.karaoke.ui.widget.recyclerview.PlaylistRecyclerView

class FeedPlaylistScroller(val recyclerView2: PlaylistRecyclerView,
                           val videoHolder2: PlaylistVideoHolder,
                           snapHelper: PagerSnapHelper
) : PlaylistScroller(recyclerView2, videoHolder2, snapHelper) {
    var state = 1

    /**
     * Set while a sheet or dialog opened from the feed is showing, cleared when it is dismissed.
     */
    @JvmField var isDialogShowing = false

    init {
        // Runs after the base init, which already gave the holder a ScrollStateListener as its
        // ended action.
        videoHolder2.setOnEndedAction(EndedAction(this))
        @Suppress("UNCHECKED_CAST")
        videoHolder2.setLogFunction(ListenEventLogger(StatLogger.instance) as (PlaySource, Long, Int?) -> Unit)
        videoHolder2.setStartOffsetEnable(true)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // scrollState still holds the previous state here because the base call below updates it,
        // so this fires only as a settle ends.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
            val adapter = recyclerView.adapter as FeedAdapter
            val layoutManager = recyclerView.layoutManager ?: return
            // These early returns also skip the base call, so scrollState keeps its old value.
            val v = layoutManager.findViewByPosition(currentPosition) ?: return

            // A FeedItem with controlAlpha 0.25 gives a weight of 0.75; any other view gives 1.
            adapter.listener?.onWeight(if (v is FeedItem) 1 - v.controlAlpha else 1F)

            if (currentPosition >= 1 && PlaylistVideoHolder.muted && PlaylistVideoHolder.muteMode == 1)
                PlaylistVideoHolder.MuteBroadcaster.broadcastMuteState(false)
        }
        super.onScrollStateChanged(recyclerView, newState)
    }
}
