/*
 * Turns a trending card's ping into onStr with the song's mediaId on the adapter's current
 * listener, if there is one.
 */
package app.ui.adapter

import app.model2.Song
import com.garrato.karaoke.ui.adapter.item.TrendingBeatItem

internal class TrendingItemCallback(
    private val adapter: TrendingAdapter,
    private val song: Song
) : TrendingBeatItem.Callback {
    override fun ping() {
        adapter.listener?.onStr(song.mediaId)
    }
}
