/*
 * Lists karaoke records from records as one row per record with no footer, each row a
 * RecordClusterItem given its callback once at creation. Full binds call bind, and partial updates
 * call bindPayloads with each payload list. refreshFrameMatches posts such updates for records
 * whose singer frame appears in a given banner list, and onNearEnd requests the next page through
 * callback while records can load more.
 */
package app.ui.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.callback3.ItemBatchEvents
import app.callback3.NodeEvents
import app.model.list.PagedList
import app.model2.Banner
import app.model2.KaraokeRecord
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.RecordClusterItem

class RecordClusterAdapter(type: Int): BaseSlotAdapter<RecyclerView.ViewHolder>(5) {
    @JvmField var callback: RecordClusterListener? = null
    @JvmField var records = PagedList<KaraokeRecord>()

    inner class RecordClusterViewHolder(val item: RecordClusterItem): RecyclerView.ViewHolder(item)

    interface RecordClusterListener: ItemBatchEvents, NodeEvents

    /**
     * A row is refreshed when any banner id equals its record's singer frameId; a record with no
     * singer compares a null frameId. Each match posts payload listOf(0) for a partial rebind.
     */
    fun refreshFrameMatches(frames: List<Banner>) {
        records.items.forEachIndexed { pos, record ->
            frames.firstOrNull { it.id == record.singer?.frameId } ?: return@forEachIndexed
            this.notifyItemChanged(pos, listOf(0))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val item = LayoutInflater.from(parent.context).inflate(R.layout.item_record_cluster, parent, false) as RecordClusterItem
        return RecordClusterViewHolder(item).apply {
            // The callback is attached once per holder here, not on each bind.
            item.setCallback(RecordClusterCallback(this, this@RecordClusterAdapter))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int, payloads: List<Any>) {
        val vh = holder as RecordClusterViewHolder
        if (payloads.isEmpty()) {
            super.onBindViewHolder(vh, pos)
            vh.item.bind(records[pos])
        } else {
            // Each payload must be a List, as posted by refreshFrameMatches.
            payloads.forEach { vh.item.bindPayloads(records[pos], it as List<Any>) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val vh = holder as RecordClusterViewHolder
        super.onBindViewHolder(vh, pos)
        vh.item.bind(records[pos])
    }

    override fun getItemCount(): Int {
        return records.items.size
    }

    override fun onNearEnd() {
        if (records.canLoadMore()) {
            callback?.onNodeAdded(records.loadMoreInfo)
        }
    }
}
