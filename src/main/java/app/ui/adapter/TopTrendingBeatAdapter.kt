/*
 * Shows a paged list of songs as ranked trending beat rows, giving each view its song and a
 * one-based rank. When the base adapter calls onNearEnd and the list can load more, the listener
 * is asked for the next page. Clicks go through a handler built from both the holder and this
 * adapter.
 */
package app.ui.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.callback3.NodeEvents
import app.callback3.StrEvent
import app.model.list.PagedList
import app.model2.Song
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.TopTrendingBeatItem

class TopTrendingBeatAdapter(flags: Int) :
    BaseSlotAdapter<RecyclerView.ViewHolder>(5) {
    interface TrendingListener : StrEvent, NodeEvents
    @JvmField var listener: TrendingListener? = null
    @JvmField var beats = PagedList<Song>()

    inner class TrendingViewHolder(val beatItem: TopTrendingBeatItem)
        : RecyclerView.ViewHolder(beatItem)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val holder = holder as TrendingViewHolder
        // The rank is adapterPosition + 1, so the first row shows 1. It comes from the holder's
        // current adapter position rather than from the position argument.
        holder.beatItem.bindData(beats[position], holder.adapterPosition + 1)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return TrendingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_top_trending_beat, parent, false) as TopTrendingBeatItem).apply {
            beatItem.callback = TrendingBeatClickListener(this, this@TopTrendingBeatAdapter)
        }
    }

    override fun getItemCount(): Int {
        return beats.size
    }

    override fun onNearEnd(){
        // Nothing is requested once the list reports it cannot load more; otherwise loadMoreInfo
        // is handed to the listener.
        if (beats.canLoadMore()) {
            listener?.onNodeAdded(beats.loadMoreInfo)
        }
    }
}
