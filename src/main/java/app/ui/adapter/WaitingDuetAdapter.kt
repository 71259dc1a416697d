/*
 * Shows records as fixed-size duet cards. Each card is bound with its record and a one-based rank,
 * and a new DuetActionListener tied to that record is set on every bind.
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
import app.ui.view.inflate
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.WaitingDuetItem

class WaitingDuetAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener : ItemHandler, ItemVisitor, ItemEvents, ItemBatchEvents

    var listener: Listener? = null

    var records = arrayListOf<KaraokeRecord>()

    override fun getItemCount(): Int {
        return records.size
    }

    override fun onCreateViewHolder(root: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val item = root.inflate(R.layout.item_duet_waiting) as WaitingDuetItem
        val holder = WaitingDuetHolder(item)
        (item.layoutParams as RecyclerView.LayoutParams).apply {
            width = (0.8 * Resources.getSystem().displayMetrics.widthPixels).toInt()
            height = (0.4 * width).toInt()
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as WaitingDuetHolder
        val record = records[position]
        // Adding 1 to adapterPosition makes ranks start at 1.
        holder.item.bind(record, holder.adapterPosition + 1)
        holder.item.callback = DuetActionListener(this, record)
    }

    inner class WaitingDuetHolder(val item: WaitingDuetItem) : RecyclerView.ViewHolder(item)
}
