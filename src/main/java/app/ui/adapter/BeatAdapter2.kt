/*
 * Shows a paged list of Beat entries in a RecyclerView with one inflated BeatItem per row, and
 * asks the listener for another page when onNearEnd runs. Each new holder gets a BeatItemCallback
 * built from that holder and this adapter. Binding runs the base class binding first and then
 * fills the item from beats at that position.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback3.ItemHandler
import app.callback3.ItemVisitor
import app.callback3.NodeEvents
import app.model.list.PagedList
import app.model2.Beat
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.BeatItem

class BeatAdapter2(
    @JvmField var beats: PagedList<Beat>
) : BaseSlotAdapter<RecyclerView.ViewHolder>(5) {

    /**
     * Merges three callback interfaces so that one object assigned to listener covers all of them.
     */
    interface BeatAdapterListener : ItemVisitor, ItemHandler, NodeEvents

    @JvmField var listener: BeatAdapterListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BeatViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_beat, parent, false) as BeatItem
        ).apply {
            u.callback = BeatItemCallback(this, this@BeatAdapter2)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BeatViewHolder).apply {
            super.onBindViewHolder(this, position)
            u.bind(beats[position])
        }
    }

    override fun getItemCount() = beats.size

    override fun onNearEnd() {
        // Nothing is requested when the list cannot load more or when listener is null.
        if (beats.canLoadMore())
            listener?.onNodeAdded(beats.getLoadMoreInfo())
    }

    internal inner class BeatViewHolder(val u: BeatItem) : RecyclerView.ViewHolder(u)
}
