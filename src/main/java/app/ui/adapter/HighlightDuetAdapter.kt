/*
 * Lists duet highlight records, each in a card sized so that two fit across the screen width.
 * records is read directly by getItemCount and onBindViewHolder, so replacing it needs a matching
 * notify call.
 */
package app.ui.adapter

import android.content.res.Resources
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback3.ItemBatchEvents
import app.callback3.ItemEvents
import app.callback3.ItemHandler
import app.callback3.ItemVisitor
import app.model2.KaraokeRecord
import app.ui.view.inflateLayout
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.HighlightDuetItem
import decoration.DuetHighlightDecoration

class HighlightDuetAdapter(val spacing: DuetHighlightDecoration) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var listener: Listener? = null
    var records: ArrayList<KaraokeRecord> = arrayListOf()

    override fun getItemCount(): Int = records.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = (holder as HighlightDuetViewHolder)
        with(records[position]) {
            vh.view.bindRecord(this)
            // The callback is rebuilt on every bind, so a recycled card never keeps acting on the
            // previous record.
            vh.view.setCallback(HighlightDuetCallback(this@HighlightDuetAdapter, this))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = parent.inflateLayout(R.layout.item_duet_highlight) as HighlightDuetItem
        val viewHolder = HighlightDuetViewHolder(itemView)
        viewHolder.view.apply {
            // Two items share the screen width, minus the side paddings and the gap between them
            val sp = layoutParams as RecyclerView.LayoutParams
            // Example: a 1080 px screen, contentPadding 40 and duetHighlightSpacing 20 give (1080
            // - 80 - 20) / 2 = 490 px; integer division drops any odd pixel.
            sp.width = (Resources.getSystem().displayMetrics.widthPixels - spacing.contentPadding * 2 - spacing.duetHighlightSpacing) / 2
        }
        return viewHolder
    }

    inner class HighlightDuetViewHolder(val view: HighlightDuetItem) : RecyclerView.ViewHolder(view)

    interface Listener : ItemHandler, ItemVisitor, ItemEvents, ItemBatchEvents
}
