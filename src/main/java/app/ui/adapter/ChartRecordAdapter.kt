/*
 * Shows a paged list of karaoke records as ranked rows, followed by a load-more footer while the
 * list reports that more pages exist. The row count is the record count plus one when
 * canLoadMore() is true, and the footer occupies the slot at position items.size(). Both bind
 * overloads run the base class's binding first and then the holder's own bind. Record taps reach
 * the listener with items.copy() and the tapped position, and onNearEnd asks the listener for the
 * next page. The footer shows either its loading view or its error view, chosen by sectionLoaded.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadMoreBinding
import app.callback3.ItemBatchEvents
import app.callback3.NodeEvents
import app.model.list.PagedList
import app.model2.KaraokeRecord
import app.ui.view.ViewUtils
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.ChartRecordItem

class ChartRecordAdapter(@JvmField var items: PagedList<KaraokeRecord>) : BaseSlotAdapter<RecyclerView.ViewHolder>(10) {

    @JvmField var listener: ChartRecordListener? = null

    interface ChartRecordListener : ItemBatchEvents, NodeEvents

    inner class RecordHolder(val item: ChartRecordItem) : ChartHolder(item) {

        override fun bind(data: Any) {
            // The displayed rank is 1-based, so the row at adapter position 0 shows rank 1.
            item.bind(data as KaraokeRecord, bindingAdapterPosition + 1)
            item.setCallback(object : ChartRecordItem.ChartRecordItemCallback {
                override fun ping() {
                    // The position is read when the tap happens, not when the row was bound, so a
                    // row that has moved reports its current slot. A negative value means the
                    // holder is no longer attached, and the tap is dropped.
                    val position: Int = bindingAdapterPosition
                    if (position >= 0) {
                        listener?.onBatchSent(items.copy(), position)
                    }
                }
            })
        }

        override fun bindPayloads(data: Any, payloads: List<Any?>) {
            item.bindPayload(data as KaraokeRecord, payloads)
        }
    }

    inner class LoadMoreHolder(val binding: LoadMoreBinding) : ChartHolder(binding.root) {

        override fun bind(data: Any) {
            binding.error.setOnClickListener(ItemClickHandler(this@ChartRecordAdapter, this, data))
            // The first bind goes through the payload path with no payloads, so the loading and
            // error views are set the same way on full binds and partial rebinds.
            bindPayloads(data, emptyList())
        }

        override fun bindPayloads(data: Any, payloads: List<Any?>) {
            // A true sectionLoaded shows the loading view and hides the error view; false does the
            // reverse.
            if (sectionLoaded) {
                ViewUtils.show(binding.loading)
                ViewUtils.hide(binding.error)
            } else {
                ViewUtils.hide(binding.loading)
                ViewUtils.show(binding.error)
            }
        }
    }

    abstract inner class ChartHolder(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bind(data: Any)

        abstract fun bindPayloads(data: Any, payloads: List<Any?>)
    }

    /**
     * Each non-empty payload is cast to a List, so a payload of any other type throws
     * ClassCastException. The footer has no record and receives a bare Any() placeholder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val h = holder as ChartHolder

        if (payloads.isEmpty()) {
            super.onBindViewHolder(h, position)
            h.bind(if (h is RecordHolder) items[position] else Any())
        } else {
            for (data in payloads) {
                h.bindPayloads(if (h is RecordHolder) items[position] else Any(), data as List<Any?>)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as ChartHolder

        super.onBindViewHolder(h, position)
        h.bind(if (h is RecordHolder) items[position] else Any())
    }

    override fun getItemCount(): Int {
        // For example, 20 records with more pages available give 21 rows; with no more pages they
        // give 20.
        return items.size() + if (items.canLoadMore()) 1 else 0
    }

    // View type 0 is a record row, anything else the load-more footer
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            RecordHolder(ViewUtils.inflateLayout(parent, R.layout.item_record_chart) as ChartRecordItem)
        } else {
            LoadMoreHolder(LoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The footer's slot is the index one past the last record, for example position 20 when
        // there are 20 records. That slot exists only while canLoadMore() adds it to the count.
        return if (position == items.size()) 1 else 0
    }

    override fun onNearEnd() {
        // Nothing is requested once the list reports no further pages.
        if (items.canLoadMore()) {
            listener?.onNodeAdded(items.getLoadMoreInfo())
        }
    }
}
