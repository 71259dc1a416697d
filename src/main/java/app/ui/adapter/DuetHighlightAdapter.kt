/*
 * Shows paged duet records in cells that each take half of the screen width left after the
 * decoration's edge padding and gap. When isMostEngaged is true, each cell also shows a 1-based
 * rank. There is no footer row; instead, onNearEnd asks the listener for the next page while the
 * list reports more. Clicks are wired once per holder through DuetItemCallbacks.
 */
package app.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback3.ItemBatchEvents
import app.callback3.ItemEvents
import app.callback3.NodeEvents
import app.model.list.PagedList
import app.model2.KaraokeRecord
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.HighlightDuetItem
import decoration.WaitDuetItemDecoration

class DuetHighlightAdapter(
    @JvmField var items: PagedList<KaraokeRecord>,
    val itemDecoration: WaitDuetItemDecoration,
    val isMostEngaged: Boolean
) : BaseSlotAdapter<RecyclerView.ViewHolder>(5) {

    @JvmField var listener: DuetListener? = null

    interface DuetListener : ItemEvents, ItemBatchEvents, NodeEvents

    inner class DuetHolder(val item: HighlightDuetItem) : RecyclerView.ViewHolder(item)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as DuetHolder

        super.onBindViewHolder(h, position)
        val item: KaraokeRecord = items[position]
        if (isMostEngaged) {
            // The rank is the holder's adapter position plus one, so the first cell shows 1.
            h.item.bindRanked(item, h.bindingAdapterPosition + 1)
        } else {
            h.item.bindRecord(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val item = LayoutInflater.from(parent.context).inflate(R.layout.item_duet_highlight, parent, false) as HighlightDuetItem
        val holder = DuetHolder(item)
        val itemLayoutParams: RecyclerView.LayoutParams = holder.item.layoutParams as RecyclerView.LayoutParams
        // The width comes from the system display metrics, not from the parent view's width.
        val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels
        val spacing: Int = itemDecoration.edgePadding
        val spacing2: Int = itemDecoration.gap
        // Worked example: a 1080 screen with edge padding 32 and gap 16 gives (1080 - 64 - 16) / 2
        // = 500 per cell.
        itemLayoutParams.width = (screenWidth - spacing * 2 - spacing2) / 2
        // The callback is attached when the holder is created, not on each bind, so it serves
        // every record that holder later shows.
        holder.item.callback = DuetItemCallbacks(holder, this)
        return holder
    }

    override fun getItemCount(): Int {
        return items.size()
    }

    override fun onNearEnd() {
        if (items.canLoadMore()) {
            listener?.onNodeAdded(items.getLoadMoreInfo())
        }
    }
}
