/*
 * Shows trending songs as fixed-width cards, followed by a "more" footer row when showFooter is
 * true. Positions before items.size are song cards of view type MORE_MARK (0), and position
 * items.size is the footer (type 1). Each card's callback forwards its song's mediaId to the
 * listener. The footer's click goes through a ClickRouter built with 2 and this adapter. Card
 * width is computed once per holder from the screen width and the TrendingBeatDecoration values.
 */
package app.ui.adapter

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback3.IdleSignal
import app.callback3.StrEvent
import app.model2.Song
import app.ui.callbacks.ClickRouter
import app.ui.view.inflate
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.TrendingBeatItem
import decoration.TrendingBeatDecoration

class TrendingAdapter(
    var layoutConfig: TrendingBeatDecoration
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface TrendingListener : StrEvent, IdleSignal

    @JvmField var listener: TrendingListener? = null

    var items = arrayListOf<Song>()
    var showFooter = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MORE_MARK -> TrendingItemViewHolder(parent.inflate(R.layout.item_beat_trending) as TrendingBeatItem)
                .apply {
                    val lp = u.layoutParams as RecyclerView.LayoutParams
                    // This uses the full display width, not the parent's. Example: 1080 px with
                    // contentPadding 40, beatSpacing 20 and rankExtra 10 gives totalBeatWidth
                    // 1000. The width is then (1000 + 30) * 3 / 7 = 441 px after integer division.
                    val totalWidth = Resources.getSystem().displayMetrics.widthPixels
                    val totalBeatWidth = totalWidth - layoutConfig.contentPadding - layoutConfig.beatSpacing * 2
                    lp.width = (totalBeatWidth + layoutConfig.rankExtra * 3) * 3 / 7
                }

            else -> MoreViewHolder(parent.inflate(R.layout.item_more))
        }
    }

    override fun getItemCount() = items.size + if (showFooter) 1 else 0

    /**
     * Every position other than items.size is a song. Position items.size exists only while
     * showFooter is true.
     */
    override fun getItemViewType(position: Int) = if (position != items.size) MORE_MARK else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as TrendingViewHolder, position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        (holder as TrendingViewHolder).apply {
            if (payloads.isEmpty()) {
                bindItem(holder, position)
                return
            }

            // A song card ignores payload contents because its bindPayload is empty. The footer
            // rebinds fully once per payload.
            for (payload in payloads) {
                when (holder) {
                    is TrendingItemViewHolder -> holder.bindPayload(items[position], payload)
                    else -> bindItem(holder, position)
                }
            }
        }
    }

    private fun bindItem(holder: TrendingViewHolder, position: Int) {
        holder.bind(if (holder is TrendingItemViewHolder) items[position] else Any())
    }

    private abstract class TrendingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: Any)
        abstract fun bindPayload(item: Any, payload: Any)
    }

    private inner class TrendingItemViewHolder(
        val u: TrendingBeatItem
    ) : TrendingViewHolder(u) {
        override fun bind(item: Any) {
            val song = item as Song
            // The shown rank is the 1-based adapter position.
            u.bind(song, adapterPosition + 1)

            // A new callback is created on each bind, so a recycled card always reports the song
            // it currently shows.
            u.callback = TrendingItemCallback(this@TrendingAdapter, song)
        }

        override fun bindPayload(item: Any, payload: Any) {}
    }

    private inner class MoreViewHolder(val u: View) : TrendingViewHolder(u) {
        override fun bind(item: Any) {
            u.setOnClickListener(ClickRouter(2, this@TrendingAdapter))
        }

        override fun bindPayload(item: Any, payload: Any) {}
    }

    companion object {
        private const val MORE_MARK = 0
    }
}
