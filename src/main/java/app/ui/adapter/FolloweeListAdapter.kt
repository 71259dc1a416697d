/*
 * Shows a paged list of KaraokeRecord rows, each inflated as a FolloweeItem. Row count and bound
 * data come from items by position, so changes to items need a matching notify call. Partial
 * rebinds use payload lists whose first element picks the change. Further pages are requested from
 * loadMoreListener only while items reports it can load more.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback3.NodeEvents
import app.callback3.PageApplier
import app.callback3.PageToggle
import app.callback3.QueryAcceptor
import app.model.list.PagedList
import app.model2.KaraokeRecord
import app.ui.snap.FolloweeScroller
import app.ui.view.inflate
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.FolloweeItem

class FolloweeListAdapter() : BaseSlotAdapter<RecyclerView.ViewHolder>(3) {

    /**
     * Bundles four callback interfaces into one object; the adapter's own code calls only
     * onNodeAdded on it.
     */
    interface Listener : QueryAcceptor, PageToggle, PageApplier, NodeEvents

    @JvmField var loadMoreListener: Listener? = null

    @JvmField var adapterHost: FolloweeScroller? = null

    /**
     * This is the backing data for getItemCount and every bind. Replacing it shows nothing new
     * until the adapter is notified.
     */
    @JvmField var items = PagedList<KaraokeRecord>()

    /**
     * Set while the feed refills the row; with notify, every row is rebound.
     */
    var allActionsDisabled = false

    /**
     * With notify false only the flag changes. Rows already bound keep their old state until
     * something rebinds them.
     */
    fun setAllActionsDisabled(disabled: Boolean, notify: Boolean) {
        allActionsDisabled = disabled
        if (notify) notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size()
    }

    override fun onNearEnd() {
        if (items.canLoadMore())
            // A null listener drops the request. getLoadMoreInfo is read only after canLoadMore
            // returns true.
            loadMoreListener?.onNodeAdded(items.getLoadMoreInfo())
    }

    override fun onCreateViewHolder(root: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val item = root.inflate(R.layout.item_followee) as FolloweeItem
        val holder = FolloweeHolder(item)
        // The callback is attached once, when the holder is created, not on every bind. It
        // receives the holder and this adapter, not a record.
        item.callback = FolloweeCallback(holder, this)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as FolloweeHolder).item.bind(items[position])
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind. Otherwise each payload is applied in turn
        // against the record now at position.
        if (payloads.isEmpty())
            onBindViewHolder(holder, position)
        else for (payload in payloads) {
            val info = items[position]
            payload as List<Any>

            val item = (holder as FolloweeHolder).item
            // Payload code 0 (for example listOf(0, true)) refreshes only the follow button from
            // the current record, and element 1 must be a Boolean or the cast throws. Code 1
            // clears loading and ripple. Any other code is ignored.
            when (payload[0]) {
                0 -> {
                    val removed = payload[1] as Boolean
                    item.updateFollowButton(info)
                }
                1 -> {
                    item.setLoadingVisibility(false)
                    item.setRippling(false)
                }
            }
        }
    }

    class FolloweeHolder(val item: FolloweeItem) : RecyclerView.ViewHolder(item)

}
