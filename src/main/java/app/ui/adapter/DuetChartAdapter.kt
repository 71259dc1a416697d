/*
 * Shows a ranked chart of karaoke records from items, with a footer row after them while more can
 * be loaded. getItemCount and getItemViewType put the footer at position items.size. Both bind
 * paths pass the record for item rows and a placeholder object for the footer. Tapping a record
 * hands the listener a copy of the list and the tapped position, and onNearEnd asks the listener
 * for the next page.
 */
package app.ui.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadMoreBinding
import app.callback3.ItemBatchEvents
import app.callback3.NodeEvents
import app.model.list.PagedList
import app.model2.KaraokeRecord
import app.ui.view.ViewUtils
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.DuetChartItem

class DuetChartAdapter(private val userId: String?): BaseSlotAdapter<RecyclerView.ViewHolder>(10) {
    var listener: DuetChartListener? = null
    /**
     * Loaded records; row positions index it directly, with the footer one past the end.
     */
    @JvmField val items = PagedList<KaraokeRecord>()

    abstract inner class DuetBaseViewHolder(view: View): RecyclerView.ViewHolder(view) {
        abstract fun bind(data: Any)
        abstract fun bindWithPayloads(data: Any, payloads: List<Any>)
    }

    interface DuetChartListener: ItemBatchEvents, NodeEvents

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (type) {
            0 -> {
                val item = ViewUtils.inflate(parent, R.layout.item_duet_chart) as DuetChartItem
                return DuetItemViewHolder(item)
            }

            else -> {
                FooterViewHolder(LoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent))
            }
        }
    }

    inner class FooterViewHolder(@JvmField val binding: LoadMoreBinding): DuetBaseViewHolder(
        binding.root
    ) {
        override fun bind(data: Any) {
            binding.error.setOnClickListener(DeferredClickHandler(this@DuetChartAdapter, this, data, 1))
            bindWithPayloads(data, emptyList())
        }

        override fun bindWithPayloads(data: Any, payloads: List<Any>) {
            // The loading view shows while the inherited sectionLoaded flag is true, and the error
            // view shows otherwise.
            if (sectionLoaded) {
                ViewUtils.show(binding.loading)
                ViewUtils.hide(binding.error)
            } else {
                ViewUtils.hide(binding.loading)
                ViewUtils.show(binding.error)
            }
        }
    }

    inner class DuetItemViewHolder(val item: DuetChartItem): DuetBaseViewHolder(item) {

        override fun bind(data: Any) {
            val model = data as KaraokeRecord
            // Rank is one more than the adapter position read at bind time, so row 0 shows rank 1.
            item.bindRankedRecord(model, bindingAdapterPosition + 1)
            item.updateHighlight(model, userId)
            item.setCallback(object : DuetChartItem.IDuetChartItemCallback {
                override fun ping() {
                    // Position is read again at tap time; a negative value means the holder has no
                    // current position, and the tap is ignored.
                    val pos = bindingAdapterPosition
                    if (pos < 0) {
                        return
                    }

                    listener?.onBatchSent(items.copy(), pos)
                }
            })
        }

        /**
         * Payload updates leave record rows unchanged.
         */
        override fun bindWithPayloads(data: Any, payloads: List<Any>) {

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int, payloads: List<Any>) {
        val vh = holder as DuetBaseViewHolder
        if (payloads.isEmpty()) {
            super.onBindViewHolder(vh, pos)
            // Footer holders get a fresh placeholder object because they show no record.
            vh.bind(if (vh is DuetItemViewHolder) items[pos] else Any())
        } else {
            payloads.forEach { vh.bindWithPayloads(if (vh is DuetItemViewHolder) items[pos] else Any(), it as List<Any>) }
        }
    }


    override fun getItemCount(): Int {
        // Example: 20 records with more to load give 21 rows; an empty list shows no footer even
        // if more can load.
        return items.size() + if (items.canLoadMore() && items.size() > 0) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val vh = holder  as DuetBaseViewHolder
        super.onBindViewHolder(vh, pos)
        vh.bind(if (vh is DuetItemViewHolder) items[pos] else Any())
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // Only the position just past the last record is the footer.
            items.size() -> 1

            else -> 0
        }
    }

    override fun onNearEnd() {
        if (items.canLoadMore()) {
            listener?.onNodeAdded(items.loadMoreInfo)
        }
    }
}
