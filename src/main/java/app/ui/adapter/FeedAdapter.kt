/*
 * Drives a feed RecyclerView whose rows are described by four parallel lists from
 * BreakSlotAdapter: view types in arrayType, row objects in arrayData, log source ids in sourceIds
 * and a removable marker in removable. updateSections rebuilds all four from the primary list plus
 * one optional inserted section. submitFiltered rebuilds them off the main thread through
 * RecordRemoval and then dispatches the resulting diff. The update methods scan rows by view type,
 * change the shared model objects and send list payloads that each holder's bindWithPayloads
 * reads; several also patch the secondary section lists so both copies agree.
 */
package app.ui.adapter

import android.view.LayoutInflater
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.recyclerview.widget.RecyclerView
import app.binding.FolloweeListBinding
import app.callback3.BoolToggleEvent
import app.callback3.CountSupplier
import app.callback3.ExitSignal
import app.callback3.FlagEvent
import app.callback3.FloatEvent
import app.callback3.InitSignal
import app.callback3.ItemAction
import app.callback3.ItemClosedEvent
import app.callback3.ItemEvents
import app.callback3.ItemHandler
import app.callback3.ItemLoader
import app.callback3.ItemNotifier
import app.callback3.ItemOpenedEvent
import app.callback3.ItemProcessor
import app.callback3.ItemReadyEvents
import app.callback3.ItemStore
import app.callback3.ItemTapHandler
import app.callback3.ItemVisitor
import app.callback3.JumpSignal
import app.callback3.LayoutSink
import app.callback3.LongEvent
import app.callback3.MixedEvents
import app.callback3.MixedVisitor
import app.callback3.NodeEvents
import app.callback3.OptionPicker
import app.callback3.PageApplier
import app.callback3.PageToggle
import app.callback3.QueryAcceptor
import app.callback3.TextActions
import app.ui.snap.FeedPlaylistScroller
import app.ui.snap.FolloweeScroller
import app.ui.snap.StartSnapHelper
import app.ui.view.ViewUtils
import com.garrato.karaoke.R
import app.model2.Banner
import app.model2.LevelInfo2
import app.model2.UserProfile2 as Profile
import app.model2.KaraokeRecord as Record
import app.model.list.BreakSlotList
import app.model.list.BreakSlotData as BreakSlotSection
import app.model.list.PagedList as LoadMoreableSection
import app.model.list.PagingList as SimpleLoadMoreableSection
import com.garrato.karaoke.ui.adapter.item.EventBreakSlotItem
import com.garrato.karaoke.ui.adapter.item.FeedItem
import com.garrato.karaoke.ui.adapter.item.SuggestFriendBreakItem
import com.garrato.karaoke.ui.adapter.recycler.FeedLayoutManager
import decoration.CenteredItemDecoration
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * sectionMode 0 together with primaryList placeholder 14 turns the whole feed into a single
 * followee row. userId is compared with record singers in markFollowed and travels in BLOCK and
 * USER payloads.
 */
class FeedAdapter(
        val sectionMode: Int,
        @JvmField val playlistCallback: FeedPlaylistScroller,
        var userId: String
) : BreakSlotAdapter<Record>(null) {

    /**
     * The integers serve both as view types and as first payload elements, and the strings are
     * payload tags. Some methods compare against the literals 0 and 2 instead of ITEM and
     * HOT_ITEM, so renumbering a constant also means editing those comparisons.
     */
    private object SignalType {
        const val ITEM = 0
        const val FOLLOWEE = 1
        const val HOT_ITEM = 2
        const val EVENT_TEEM = 3
        const val FRAME = "frame"
        const val LEVEL = "level"
        const val BLOCK = "block"
        const val LIKE = "like"
        const val FOLLOW = "follow"
        const val USER = "user"
    }

    /**
     * Combines all these callback interfaces into one listener type. The adapter itself calls
     * onItemClosed, onLoadMore and onLoadMoreAt on it.
     */
    interface FeedCallback : BoolToggleEvent, CountSupplier, FlagEvent, ItemClosedEvent, FloatEvent, ItemAction,
            ItemEvents, ItemHandler, ItemNotifier, ItemOpenedEvent, ItemProcessor, ItemReadyEvents, ItemVisitor,
            ItemStore, JumpSignal, LayoutSink, LongEvent, MixedEvents, ItemLoader, MixedVisitor, NodeEvents,
            OptionPicker, PageApplier, PageToggle, QueryAcceptor, ExitSignal, TextActions, ItemTapHandler, InitSignal

    /**
     * Every call through this uses ?., so events raised while it is null are silently dropped.
     */
    @JvmField var listener: FeedCallback? = null

    /**
     * Holds the latest submitFiltered subscription; each new call disposes the previous one before
     * storing its own.
     */
    var loadDisposable: Disposable? = null

    /**
     * True while a submitFiltered task is still running, so row positions are about to change.
     */
    fun isBusy(): Boolean = loadDisposable?.isDisposed == false

    /**
     * These are read only when hasSecondaryList() is true and are indexed in step with each other.
     * blockRecord, setFollowingByUser and updateLiked patch entries here by position without
     * sending any notification.
     */
    var sectionTypes: ArrayList<Int>? = null
    var sectionData: ArrayList<Any>? = null
    var sectionStarts: ArrayList<Int>? = null
    var sectionLogIds: ArrayList<Int>? = null

    /**
     * Copies the four row lists and hands the copies, the adapter and the predicate to
     * RecordRemoval, which runs on the io scheduler and emits a diff. On the main thread those
     * same copies replace the live lists, so any edits RecordRemoval makes to them are what gets
     * installed.
     */
    fun submitFiltered(predicate: (Record) -> Boolean) {
        val i1: ArrayList<Int> = ArrayList(arrayType)
        val l4: ArrayList<Any> = ArrayList(arrayData)
        val l5: ArrayList<Int> = ArrayList(sourceIds)
        val l6: ArrayList<Int> = ArrayList(removable)

        val t1 = RecordRemoval(
                i1,
                l4,
                this,
                predicate,
                l5,
                l6
        )

        val d1 = Single.create(t1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { diff ->
                    arrayType = i1
                    arrayData = l4
                    sourceIds = l5
                    removable = l6
                    diff.dispatchUpdatesTo(this)
                }

        // Cancels a still pending earlier filter so its older result cannot overwrite this newer
        // one.
        loadDisposable?.apply { dispose() }
        loadDisposable = d1
    }

    /**
     * Marks every record row with this id as blocked and notifies it with a BLOCK payload carrying
     * userId. Rows that are already blocked are skipped, so they get no extra rebind.
     */
    fun blockRecord(recordId: String) {
        // Placeholder 14: the list only holds the followee row
        if (primaryList.placeHolder == 14) return

        val count = itemCount
        for (i in 0 until count) {
            // Type 0 (ITEM) is the check that keeps the Record cast in getItem valid for this
            // position.
            if (getItemViewType(i) == 0) {
                val r = getItem<Record>(i)
                if (r.recordId == recordId) {
                    if (!r.isBlockedComment) {
                        r.isBlockedComment = true
                        notifyItemChanged(i, listOf(SignalType.BLOCK, userId))
                    }
                }
            }
        }

        if (hasSecondaryList()) {
            // The !! throws if hasSecondaryList() is true while sectionTypes or sectionData is
            // null. The two lists must also have the same length.
            sectionTypes!!.forEachIndexed { index, type ->
                if (type == 0) {
                    val r = sectionData!![index] as Record
                    if (r.recordId == recordId) {
                        if (!r.isBlockedComment) {
                            r.isBlockedComment = true
                        }
                    }
                }
            }
        }
    }

    /**
     * In followee-only mode, sends one FOLLOWEE payload to row 0 carrying singerId and value;
     * FolloweeHolder case 1 reads exactly those two extra elements. Otherwise, record rows and
     * suggested-friend sections that contain the user are updated, and only entries whose state
     * actually changes are notified.
     */
    fun setFollowingByUser(singerId: String, value: Boolean, fromHost: Boolean) {
        if (primaryList.placeHolder == 14)
            notifyItemChanged(0, listOf(SignalType.FOLLOWEE, singerId, value))
        else {
            val count = itemCount
            for (i in 0 until count) {
                val type = getItemViewType(i)
                if (type == SignalType.ITEM) {
                    val record = getItem<Record>(i)
                    if (record.singer?.userId == singerId) {
                        // following is true when the stored state already equals value, so the
                        // assignment and the notification run only on a real change.
                        val following = record.singer?.isFollowing == value
                        if (following.not()) {
                            record.singer?.isFollowing = value
                            // fromHost reaches the holder as the second element of the FOLLOW
                            // payload.
                            notifyItemChanged(i, listOf(SignalType.FOLLOW, fromHost))
                        }
                    }
                } else if (type == SignalType.HOT_ITEM) {
                    // HOT_ITEM rows hold a section of profiles. Each matching user gets its own
                    // notification, carrying the user's index within the section.
                    val section = getItem<BreakSlotSection<Profile>>(i)
                    section.items.forEachIndexed { index, user ->
                        if (user.userId == singerId) {
                            val following = user.isFollowing == value
                            if (following.not()) {
                                user.isFollowing = value
                                notifyItemChanged(i, listOf(SignalType.FOLLOW, index))
                            }
                        }
                    }
                }
            }

            // The secondary copies are updated the same way, but without notifications.
            if (hasSecondaryList()) {
                sectionTypes!!.forEachIndexed { index, type ->
                    if (type == 0) {
                        val record = sectionData!![index] as Record
                        if (record.singer?.userId == singerId) {
                            val following = record.singer?.isFollowing == value
                            if (following.not()) {
                                record.singer?.isFollowing = value
                            }
                        }
                    } else if (type == 2) {
                        val section = sectionData!![index] as BreakSlotSection<Profile>
                        section.items.forEachIndexed { _, user ->
                            if (user.userId == singerId) {
                                val following = user.isFollowing == value
                                if (following.not()) {
                                    user.isFollowing = value
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends a FRAME payload to each record row whose singer's frameId matches the id of any given
     * banner. The records themselves are not modified here.
     */
    fun updateFrames(frames: List<Banner>) {
        if (primaryList.placeHolder == 14) return

        if (itemCount > 0) {
            val count = itemCount
            for (i in 0 until count) {
                if (getItemViewType(i) == 0) {
                    val r = getItem<Record>(i)
                    if ((frames.find { it.id == r.singer?.frameId }) != null) {
                        notifyItemChanged(i, listOf(SignalType.FRAME))
                    }
                }
            }
        }
    }

    /**
     * Sends at most one LEVEL payload per row: the break leaves the loop over the singer's levels
     * at the first level id that also appears in levels.
     */
    fun updateLevels(levels: List<LevelInfo2>) {
        if (primaryList.placeHolder == 14) return

        if (itemCount > 0) {
            val count = itemCount
            for (i in 0 until count) {
                if (getItemViewType(i) == 0) {
                    val r = getItem<Record>(i)
                    val singerLevels = r.singer?.levels
                    if (singerLevels != null) {
                        for (l1 in singerLevels) {
                            if ((levels.find { l2 -> l2.levelId == l1.levelId }) != null) {
                                notifyItemChanged(i, listOf(SignalType.LEVEL))

                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Changes the like flag and numOfLike together, and only when the flag differs, so repeated
     * calls cannot make the count drift. Example: numOfLike 10 and isLiked false, with liked true,
     * become isLiked true and numOfLike 11; calling again leaves 11.
     */
    fun updateLiked(recordId: String, liked: Boolean, isFromNotify: Boolean) {
        if (primaryList.placeHolder == 14)
            return
        else {
            val count = itemCount
            for (i in 0 until count) {
                if (getItemViewType(i) == 0) {
                    val r = getItem<Record>(i)
                    if (r.recordId == recordId) {
                        if (r.isLiked != liked) {
                            r.isLiked = liked
                            r.numOfLike += if (liked) 1 else -1
                            // isFromNotify goes to the holder as the second element of the LIKE
                            // payload.
                            notifyItemChanged(i, listOf(SignalType.LIKE, isFromNotify))
                        }
                    }
                }
            }

            if (hasSecondaryList()) {
                sectionTypes!!.forEachIndexed { index, type ->
                    if (type == 0) {
                        val r = sectionData!![index] as Record
                        if (r.recordId == recordId) {
                            if (r.isLiked != liked) {
                                r.isLiked = liked
                                r.numOfLike += if (liked) 1 else -1
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * FolloweeHolder skips the base class bind. Other holders run super first and then bind their
     * row data. Feed rows also report their record to listener.onItemClosed on every full bind.
     */
    override fun onBindViewHolder(holder: BreakSlotViewHolder, position: Int) {
        if (holder is FolloweeHolder) holder.bind(arrayData[position])
        else {
            super.onBindViewHolder(holder, position)

            holder.bind(arrayData[position])
            if (holder is FeedItemHolder) {
                listener?.onItemClosed(arrayData[position] as Record)
            }
        }
    }

    /**
     * The count comes from arrayData and the types from arrayType, so both lists must stay the
     * same length and aligned.
     */
    override fun getItemCount(): Int = arrayData.size

    override fun getItemViewType(position: Int): Int = arrayType[position]

    /**
     * Every payload sent to this adapter must be a List, or the cast throws. Its first element
     * names the change, as a SignalType value or a FolloweeHolder case number. Payloads merged for
     * one position are applied in order, and an empty payload list falls back to a full bind.
     */
    override fun onBindViewHolder(holder: BreakSlotViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
        else payloads.forEach { payload ->
            holder.bindWithPayloads(arrayData[position], payload as List<Any>)
        }
    }

    override fun createViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 1, 2 or 3, including ITEM 0, produces a feed item holder.
        val h: BreakSlotViewHolder = when (viewType) {
            SignalType.FOLLOWEE -> {
                // Builds the nested followee list. Its FolloweeListAdapter sends load-more
                // requests through AdapterHost back to this adapter. A FolloweeScroller tied to
                // the playlist's videoHolder2 is both the nested adapter's host and a scroll
                // listener.
                FolloweeHolder(FolloweeListBinding.bind(LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_followee, parent, false))).apply {
                    val followeeRecyclerView = binding.followeeList
                    followeeRecyclerView.layoutManager = FeedLayoutManager(followeeRecyclerView, followeeRecyclerView.context)
                    val p = FolloweeListAdapter()
                    p.loadMoreListener = AdapterHost(this@FeedAdapter)
                    followeeRecyclerView.adapter = p

                    val helper = StartSnapHelper(itemView.context)
                    helper.attachToRecyclerView(binding.followeeList)
                    val scroller = FolloweeScroller(followeeRecyclerView, helper, playlistCallback.videoHolder2)
                    (followeeRecyclerView.adapter as FolloweeListAdapter).adapterHost = scroller
                    followeeRecyclerView.addOnScrollListener(scroller)
                    followeeRecyclerView.addItemDecoration(CenteredItemDecoration())

                    followeeRecyclerView.setHasFixedSize(true)
                    followeeRecyclerView.itemAnimator = null
                }
            }
            SignalType.EVENT_TEEM ->
                EventBreakViewHolder((ViewUtils.inflate(parent, R.layout.item_event_break_slot) as EventBreakSlotItem)).apply {
                    eventBreakView.callback = EventBreakCallback(this@FeedAdapter)
                }
            SignalType.HOT_ITEM ->
                SuggestFriendBreakViewHolder((ViewUtils.inflate(parent, R.layout.item_break_suggest_friend) as SuggestFriendBreakItem)).apply {
                    friendBreakView.callback = SuggestFriendBreakCallback(this, this@FeedAdapter)
                }
            else -> {
                // Each feed item gets a callback object that holds both the adapter and its own
                // holder.
                val h1 = FeedItemHolder((ViewUtils.inflate(parent, R.layout.item_feed) as FeedItem))
                h1.item.setCallback(FeedItemCallbacks(this, h1))
                h1
            }
        }

        return h
    }

    /**
     * Asks for the next page only when primaryList reports that it can load more. A
     * LoadMoreableSection goes to onLoadMore and a SimpleLoadMoreableSection goes to onLoadMoreAt;
     * any other list type requests nothing.
     */
    override fun onNearEnd() {
        if (!primaryList.canLoadMore()) return

        (primaryList as? LoadMoreableSection<*>)?.apply {
            listener?.onLoadMore(loadMoreInfo)
            return
        }

        (primaryList as? SimpleLoadMoreableSection<*>)?.apply {
            listener?.onLoadMoreAt(loadMoreInfo)
            return
        }
    }

    /**
     * With a response, the current rows are kept, the page is merged into primaryList, and the
     * response's own records are appended. With null, the rows are rebuilt from primaryList alone.
     * No notification is sent here.
     */
    fun updateSections(response: BreakSlotList<Record, *>?, s1: BreakSlotSection<*>?) {
        val i1: ArrayList<Int> = ArrayList()
        val l4: ArrayList<Any> = ArrayList()
        val l5: ArrayList<Int> = ArrayList()
        val l6: ArrayList<Int> = ArrayList()
        val g1 = response ?: primaryList

        if (response != null) {
            i1.addAll(arrayType)
            l4.addAll(arrayData)
            l5.addAll(sourceIds)
            l6.addAll(removable)

            (primaryList as? LoadMoreableSection<Record>)?.apply {
                update(response as LoadMoreableSection<Record>, RecordContentsComparator)
            } ?: (primaryList as? SimpleLoadMoreableSection<Record>)?.apply {
                update(response as SimpleLoadMoreableSection<Record>, RecordItemsComparator)
            }
        }

        // Mode 0 with placeholder 14 shows the followee row alone
        if (sectionMode == 0 && primaryList.placeHolder == 14) {
            // The FOLLOWEE row's data is the whole primaryList, which FolloweeHolder casts to
            // LoadMoreableSection.
            i1.add(SignalType.FOLLOWEE)
            l4.add(primaryList)
            l5.add(0)
            l6.add(-1)
        } else {
            // Each record becomes an ITEM row with removable -1 and the list's logSrcId, or 0 when
            // that is null.
            val count = g1.items.size
            g1.items.forEach { _ -> i1.add(SignalType.ITEM) }

            l6.addAll(List(count) { -1 })

            g1.items.forEach { r -> l4.add(r) }
            g1.items.forEach { _ -> l5.add(g1.logSrcId ?: 0) }

            if (s1 != null) {
                // Clamps the index to at least 0, shifts it by the old itemCount when appending,
                // and caps it at l4.size so add() stays in range. The result is written back into
                // s1. Example: index 5, old count 20 and 10 new records give min(25, 30) = 25;
                // index 15 gives min(35, 30) = 30, which is the end.
                s1.index = Math.min(Math.max(0, s1.index) + (if (response == null) 0 else itemCount), l4.size)
                // Section types: 1 suggested friends, 3 event slot, 4 single record
                when (s1.type) {
                    1 -> {
                        // Suggested friends are inserted only with at least 3 entries, while types
                        // 3 and 4 need at least one.
                        if (s1.size >= 3) {
                            // oneShot sections get removable 0; all other rows get -1.
                            l6.add(s1.index, if (s1.oneShot) 0 else -1)
                            i1.add(s1.index, SignalType.HOT_ITEM)
                            l5.add(s1.index, s1.logSrcId ?: 0)
                            l4.add(s1.index, s1)
                        }
                    }
                    3 -> {
                        if (s1.size > 0) {
                            l6.add(s1.index, if (s1.oneShot) 0 else -1)
                            i1.add(s1.index, SignalType.EVENT_TEEM)
                            l5.add(s1.index, s1.logSrcId ?: 0)
                            l4.add(s1.index, s1)
                        }
                    }
                    4 -> {
                        if (s1.size > 0) {
                            l6.add(s1.index, if (s1.oneShot) 0 else -1)
                            i1.add(s1.index, SignalType.ITEM)
                            l5.add(s1.index, s1.logSrcId ?: 0)
                            // Type 4 inserts the section's first record itself as a plain ITEM
                            // row, not the section.
                            l4.add(s1.index, s1.items.first())
                        }
                    }
                }
            }
        }
        // All four lists are replaced together, only after being fully built, so they stay
        // aligned.
        arrayType = i1
        arrayData = l4
        sourceIds = l5
        removable = l6
    }

    /**
     * Inner, so every bind can read the adapter's userId, scale and alpha. Payload binds pass the
     * raw payload list straight to FeedItem.bindPayload.
     */
    inner class FeedItemHolder(val item: FeedItem) : BreakSlotViewHolder(item) {
        override fun bind(data: Any) {
            val record = data as Record
            this.item.apply {
                bind(record)
                bindOwnerState(record, this@FeedAdapter.userId)
                scale = this@FeedAdapter.scale
                setMasterAlpha(record, this@FeedAdapter.alpha)

            }
        }

        override fun bindWithPayloads(data: Any, payloads: List<Any>) = this.item.bindPayload(data as Record, payloads)
    }

    /**
     * First payload element: 0 replaces the items, 1 updates one singer's follow state, 2 clears
     * every follow, and 3 announces an inserted range.
     */
    class FolloweeHolder(val binding: FolloweeListBinding) : BreakSlotViewHolder(binding.root) {
        private object PayloadType {
            const val REMOVE_AT = 0
            const val RESET_STATE = 2
        }

        /**
         * Lazy, because the nested adapter is attached only after construction; reading it before
         * then would fail the cast.
         */
        val followeeAdapter: FolloweeListAdapter by lazy { binding.followeeList.adapter as FolloweeListAdapter }

        @Suppress("UNCHECKED_CAST")
        override fun bind(data: Any) {
            // When items were already shown, the disable call is posted to the view's message
            // queue, so it runs after this notifyDataSetChanged is handled.
            if (!followeeAdapter.items.isEmpty()) binding.followeeList.post { followeeAdapter.allActionsDisabled = true }
            followeeAdapter.items = data as LoadMoreableSection<Record>
            followeeAdapter.notifyDataSetChanged()
        }

        @Suppress("UNCHECKED_CAST")
        override fun bindWithPayloads(data: Any, payloads: List<Any>) {
            val type = payloads[0]
            when (type) {
                0 -> {
                    followeeAdapter.items = data as LoadMoreableSection<Record>
                    followeeAdapter.notifyDataSetChanged()
                    binding.followeeList.post { followeeAdapter.allActionsDisabled = true }
                }
                1 -> {
                    val userId = payloads[1] as String
                    val isFollowing = payloads[2] as Boolean
                    // Only the first matching followee is updated; the return leaves
                    // bindWithPayloads entirely.
                    followeeAdapter.items.items.forEachIndexed { index, followeeItem ->
                        val singer = followeeItem.singer
                        if (singer != null && singer.userId == userId) {
                            singer.isFollowing = isFollowing
                            followeeAdapter.notifyItemChanged(index, listOf(PayloadType.REMOVE_AT, true))
                            binding.followeeList.post { followeeAdapter.setAllActionsDisabled(false, true) }
                            return
                        }
                    }
                }
                2 -> followeeAdapter.items.items.forEachIndexed { index, followeeItem ->
                    val singer = followeeItem.singer
                    // Every followed singer is unfollowed, and each one is notified with REMOVE_AT
                    // false.
                    if (singer?.isFollowing == true) {
                        singer.isFollowing = false
                        followeeAdapter.notifyItemChanged(index, listOf(PayloadType.REMOVE_AT, false))
                    }
                }
                3 -> {
                    // The payload [3, start, end] resets row start - 1 and announces end - start
                    // inserted rows. Example: start 10 and end 15 reset row 9 and insert 5 rows at
                    // 10.
                    val start = payloads[1] as Int
                    val end = payloads[2] as Int
                    followeeAdapter.notifyItemChanged(start - 1, listOf(PayloadType.RESET_STATE))
                    followeeAdapter.notifyItemRangeInserted(start, end - start)
                }
            }
        }
    }

    companion object {
        /**
         * Sets isFollowing to true on record rows in [start, end) whose singer is the adapter's
         * userId; the defaults cover the whole list. With notifyItems, each such row receives a
         * FOLLOW payload and then a USER payload.
         */
        fun markFollowed(feedAdapter: FeedAdapter, start: Int = 0, end: Int = feedAdapter.itemCount,
                         notifyItems: Boolean = false) {
            for (i in start until end) {
                if (feedAdapter.getItemViewType(i) == 0) {
                    val r = feedAdapter.getItem<Record>(i)
                    if (r.singer?.userId == feedAdapter.userId) {
                        r.singer?.isFollowing = true
                        if (notifyItems) {
                            feedAdapter.notifyItemChanged(i, listOf(SignalType.FOLLOW, false))
                            feedAdapter.notifyItemChanged(i, listOf(SignalType.USER, feedAdapter.userId))
                        }
                    }
                }
            }
        }
    }
}
