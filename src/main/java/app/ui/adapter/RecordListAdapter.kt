/*
 * Feeds karaoke records from the base adapter's primary list into player item views and keeps
 * their follow, like and privacy state in sync. Update methods change records in place, then send
 * a list payload such as ["like", notify] so that only that part is rebound through
 * bindWithPayloads. Records in the secondary list are changed the same way, but without
 * notification. A full bind applies scale and alpha and reports the record to the listener.
 * Nearing the end of the list asks the listener to load more.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.callback3.BoolToggleEvent
import app.callback3.CountSupplier
import app.callback3.ExitSignal
import app.callback3.FlagEvent
import app.callback3.InitSignal
import app.callback3.ItemAction
import app.callback3.ItemClosedEvent
import app.callback3.ItemEvents
import app.callback3.ItemHandler
import app.callback3.ItemLoader
import app.callback3.ItemOpenedEvent
import app.callback3.ItemProcessor
import app.callback3.ItemReadyEvents
import app.callback3.ItemStore
import app.callback3.ItemVisitor
import app.callback3.JumpSignal
import app.callback3.LayoutSink
import app.callback3.LongEvent
import app.callback3.MixedVisitor
import app.callback3.NodeEvents
import app.callback3.OptionPicker
import app.callback3.PageApplier
import app.callback3.PageToggle
import app.callback3.QueryAcceptor
import app.callback3.TextActions
import app.callback3.YItemHandler
import app.model.list.PagedList
import app.model.list.PagingList
import app.model2.KaraokeRecord
import app.ui.binding.RecordItemView
import app.ui.snap.PlayerScroller
import app.ui.view.inflate
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.PlayerItem
import com.garrato.karaoke.ui.widget.layout.PlayerLayout

class RecordListAdapter(@JvmField val loader: PlayerScroller, var currentUserId: String) : BreakSlotAdapter<KaraokeRecord>(null) {
    @JvmField var listener: RecordListListener? = null

    /**
     * A single listener type that combines the callbacks used by the player items and this
     * adapter, so one object can serve all of them.
     */
    interface RecordListListener: PlayerLayout.CommentBoxListener, OptionPicker, QueryAcceptor, BoolToggleEvent,
        JumpSignal, FlagEvent, ItemHandler, ExitSignal, LayoutSink, InitSignal, ItemLoader, CountSupplier,
        YItemHandler, ItemAction, ItemStore, PageToggle, PageApplier, LongEvent, MixedVisitor, TextActions, ItemOpenedEvent,
        NodeEvents, ItemVisitor, ItemReadyEvents, ItemClosedEvent, ItemProcessor, ItemEvents

    inner class PlayerViewHolder(val playerItem: PlayerItem): BreakSlotViewHolder(playerItem) {
        /**
         * A full bind sets the content, then the owner state for currentUserId, then the
         * adapter-wide scale and alpha as they are at bind time.
         */
        override fun bind(data: Any) {
            val record = data as KaraokeRecord
            playerItem.bind(record)
            playerItem.bindOwnerState(record, currentUserId)
            (playerItem as RecordItemView).scale = scale
            playerItem.setMasterAlpha(record, alpha)
        }

        override fun bindWithPayloads(data: Any, payloads: List<Any?>) {
            playerItem.bindPayload(data as KaraokeRecord, payloads)
        }
    }

    // Marks records sung by the current user as followed.
    fun applyFollowState(start: Int = 0, end: Int = itemCount, notify: Boolean = false) {
        // end defaults to itemCount evaluated at call time. With notify set, each of the current
        // user's records gets two separate payloads: one for follow with false, and one carrying
        // currentUserId.
        for (i in start until end) {
            val item = getItem<KaraokeRecord>(i)
            if (item.singer?.userId == currentUserId) {
                item.singer?.isFollowing = true
                if (notify) {
                    notifyItemChanged(i, listOf("follow", false))
                    notifyItemChanged(i, listOf("user", currentUserId))
                }
            }
        }
        if (hasSecondaryList()) {
            for (item in secondaryList!!.items as ArrayList<KaraokeRecord>) {
                if (item.singer?.userId == currentUserId) {
                    item.singer?.isFollowing = true
                }
            }
        }
    }

    fun updateFollowingBySingerId(singerId: String, isFollowing: Boolean, notify: Boolean) {
        for (i in 0 until itemCount) {
            val item = getItem<KaraokeRecord>(i)
            if (item.singer?.userId == singerId) {
                // Records already in the requested state are skipped, so repeated calls send no
                // payload. The notify flag travels inside the payload rather than deciding whether
                // a payload is sent.
                if (item.singer?.isFollowing == isFollowing) continue
                item.singer?.isFollowing = isFollowing
                notifyItemChanged(i, listOf("follow", notify))
            }
        }
        if (hasSecondaryList()) {
            for (item in secondaryList!!.items as ArrayList<KaraokeRecord>) {
                if (item.singer?.userId == singerId) {
                    if (item.singer?.isFollowing == isFollowing) continue
                    item.singer?.isFollowing = isFollowing
                }
            }
        }
    }

    fun updateLikeByRecordId(recordId: String, isLiked: Boolean, notify: Boolean) {
        for (i in 0 until itemCount) {
            val item = getItem<KaraokeRecord>(i)
            if (item.recordId == recordId) {
                // The like count changes only on an actual state change, so calling twice with
                // true adds one, not two. For example, a record with 10 likes going from false to
                // true ends with 11.
                if (item.isLiked == isLiked) continue
                item.isLiked = isLiked
                item.numOfLike += if (isLiked) 1 else -1
                notifyItemChanged(i, listOf("like", notify))
            }
        }
        if (hasSecondaryList()) {
            for (item in secondaryList!!.items as ArrayList<KaraokeRecord>) {
                if (item.recordId == recordId) {
                    if (item.isLiked == isLiked) continue
                    item.isLiked = isLiked
                    item.numOfLike += if (isLiked) 1 else -1
                }
            }
        }
    }

    fun updatePrivacyByRecordId(privacy: Int, recordId: String) {
        for (i in 0 until itemCount) {
            val item = getItem<KaraokeRecord>(i)
            if (item.recordId == recordId) {
                // This loop does not skip an unchanged value, so every matching row receives a
                // privacy payload.
                item.privacy = privacy
                notifyItemChanged(i, listOf("privacy", privacy))
            }
        }
        if (hasSecondaryList()) {
            for (item in secondaryList!!.items as ArrayList<KaraokeRecord>) {
                if (item.recordId == recordId) {
                    if (item.privacy == privacy) continue
                    item.privacy = privacy
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BreakSlotViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(getItem<Any>(position))
        // This runs only on full binds, after the base and holder binds; payload-only updates go
        // through bindWithPayloads and do not reach it.
        listener?.onItemClosed(getItem<KaraokeRecord>(position))
    }

    /**
     * The row count covers only the primary list, so secondary-list records have no rows to
     * notify.
     */
    override fun getItemCount(): Int = primaryList.size
    override fun createViewHolder(parent: RecyclerView, viewType: Int): BreakSlotViewHolder {
        val playerItem = parent.inflate(R.layout.item_player) as PlayerItem
        val viewHolder = PlayerViewHolder(playerItem)
        playerItem.callback = PlayerActionHandler(this, viewHolder)
        return viewHolder
    }
    override fun onNearEnd() {
        // A PagedList reports through onNodeAdded and a PagingList through onNodeRemoved, each
        // passing its loadMoreInfo. If the listener is null, the first let yields null and the
        // PagingList cast is tried next, which also does nothing.
        if (primaryList.canLoadMore()) {
            (primaryList as? PagedList<*>)?.let { listener?.onNodeAdded(it.loadMoreInfo) }
                ?: (primaryList as? PagingList<*>)?.let { listener?.onNodeRemoved(it.loadMoreInfo) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getItem(position: Int): T {
        return primaryList.get(position) as T
    }

    override fun getSourceId(position: Int): Int {
        return primaryList.logSrcId ?: 0
    }

    override fun isRemovable(position: Int): Boolean {
        return false
    }

    override fun isFlagged(position: Int): Boolean {
        return false
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BreakSlotViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind. Otherwise each payload is cast to a list, in
        // the form the update methods here send, and applied in order.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            for (p in payloads) {
                val item = getItem<Any>(position)
                holder.bindWithPayloads(item, p as List<Any?>)
            }
        }
    }
}
