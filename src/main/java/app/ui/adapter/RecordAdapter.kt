/*
 * Lists KaraokeRecord cards and, while records.hasMore is true, one extra "more" row after them.
 * View type 0 builds a RecordHolder sized from the screen width with its avatar hidden; type 1
 * builds a MoreHolder. Tapping a card sends records.copy() and the card's position to
 * listener.onBatchSent; the more row gets an ItemClickListener.
 */
package app.ui.adapter

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback3.BatchAcceptor
import app.callback3.ItemBatchEvents
import app.model.list.PagedList
import app.model2.KaraokeRecord
import app.ui.binding.ItemClickListener
import app.ui.view.inflate
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.RecordItem
import decoration.SectionSpacingDecoration

class RecordAdapter(
    var layoutConfig: SectionSpacingDecoration,
) : RecyclerView.Adapter<RecordAdapter.BaseRecordHolder>() {

    @JvmField var listener: RecordListener? = null
    @JvmField var records = PagedList<KaraokeRecord>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecordHolder =
        when (viewType) {
            0 -> {
                val item = inflate<RecordItem>(parent,R.layout.item_record)
                val holder = RecordHolder(item)
                val lp = holder.item.layoutParams as RecyclerView.LayoutParams
                val scrWidth = Resources.getSystem().displayMetrics.widthPixels
                // Multiplies before dividing to keep integer precision: a 1080 px screen,
                // edgePadding 40 and itemSpacing 20 gives (1080-40-40)*3/7 = 428.
                lp.width = (scrWidth - layoutConfig.edgePadding - layoutConfig.itemSpacing * 2) * 3 / 7
                // Set once at creation, so every recycled card keeps its avatar hidden.
                holder.item.setAvatarVisibility(false)
                holder
            }
            else -> {
                val item = inflate<View>(parent,R.layout.item_more)
                MoreHolder(item)
            }
        }

    override fun getItemCount(): Int {
        return records.size + if (records.hasMore) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Index records.size exists only while hasMore is true, so type 1 appears only then.
        return if(position == records.size) 1 else 0
    }

    override fun onBindViewHolder(holder: BaseRecordHolder, position: Int) {
        when(holder){
            is RecordHolder -> holder.bind(this@RecordAdapter.records[position])
            else -> holder.bind(Any())
        }
    }

    abstract inner class BaseRecordHolder(view: View): RecyclerView.ViewHolder(view){
        abstract fun bind(data:Any)
    }

    inner class RecordHolder(val item: RecordItem): BaseRecordHolder(item){
        override fun bind(data: Any) {
            val data = data as KaraokeRecord
            item.bindRecord(data)
            val adapter = this@RecordAdapter
            item.callback = object : RecordItem.Callback {
                override fun ping() {
                    // Read at tap time so the index follows later inserts and moves; a negative
                    // value means the holder has left the list, and the tap is ignored.
                    val position = bindingAdapterPosition
                    if (position >= 0)
                        // Passes records.copy() rather than the list the adapter keeps using.
                        adapter.listener?.onBatchSent(adapter.records.copy(), position)
                }
            }
        }
    }

    inner class MoreHolder(val view: View): BaseRecordHolder(view){
        override fun bind(data: Any) {
            // Set on each bind; the 2 and the adapter are handed to ItemClickListener unchanged.
            view.setOnClickListener(ItemClickListener(2,this@RecordAdapter))
        }
    }

    interface RecordListener : ItemBatchEvents,BatchAcceptor
}
