/*
 * Shows KaraokeRecord entries as half-width cards on top of PagedAdapter, with a footer row
 * counted while hasFooter is true. createItemHolder fixes each card's width from the screen width
 * and the decoration's spacing. Full binds reach bindItem, which sets the record, a 1-based rank
 * and a click callback; payload binds refresh only the avatar. The span methods give view type
 * -1000 the full row of 2 spans and all other rows 1.
 */
package app.ui.adapter

import android.view.ViewGroup
import android.content.res.Resources
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback3.ItemBatchEvents
import app.model.list.PagedList
import app.model2.KaraokeRecord
import app.presenter.OnboardingView
import app.presenter.SharedView
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.HotRecordItem
import decoration.BeatHotRecordsItemDecoration

class HotRecordAdapter(
    val layoutConfig: BeatHotRecordsItemDecoration,
    manager: LinearLayoutManager,
    view: OnboardingView
) : PagedAdapter<KaraokeRecord>(view,manager) {

    @JvmField var listener: HotRecordListener? = null
    var records = PagedList<KaraokeRecord>()
    /**
     * Also passed to PagedAdapter as an OnboardingView; here it is held as a SharedView.
     */
    var view: SharedView = view

    override fun getItemCount(): Int {
        return records.size + if(hasFooter) 1 else 0
    }

    override fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val item = LayoutInflater.from(parent.context).inflate(R.layout.item_record_hot,parent,false) as HotRecordItem
        val holder = HotRecordHolder(item)
        val lp = holder.item.layoutParams as RecyclerView.LayoutParams
        val scrWidth = Resources.getSystem().displayMetrics.widthPixels
        // Splits the whole screen width, not the list's width, into two columns: 1080 px with
        // edgePadding 30 and gap 20 gives (1080-60-20)/2 = 500.
        lp.width = (scrWidth - layoutConfig.edgePadding * 2 - layoutConfig.gap) / 2
        return holder as RecyclerView.ViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Each payload must be a List, or the cast throws.
            payloads.forEach {
                when(holder){
                    is HotRecordHolder -> holder.item.bindAvatarPayload(records[position], it as List<Any?>)
                    else -> return
                }
            }
        }
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as HotRecordHolder
        val record = records[position]
        holder.item.bindRecord(record, position + 1)
        // A new listener per bind ties the click to this record.
        holder.item.callback = RecordClickListener(this, record)
    }

    inner class HotRecordHolder(val item: HotRecordItem) : RecyclerView.ViewHolder(item)

    interface HotRecordListener : ItemBatchEvents

    override fun getSpanSizeAt(position: Int): Int {
        // rows of view type -1000 span the whole width
        return if (getItemViewType(position) == -1000) 2 else 1
    }

    /**
     * Equals the full row, so span-1 items fill half a row each.
     */
    override fun getDefaultSpanSize() = 2
}
