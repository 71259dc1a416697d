/*
 * Builds the explore screen's RecyclerView rows from a list of paged sections. rebuildItems
 * flattens the sections into three parallel lists, one entry per row, and then the caller must
 * notify. Each row's data is shaped for its holder: a Triple for titles, a Pair for buttons and
 * grid records, the section itself for record lists, and a list or Pair of users for singers. Each
 * holder's bind casts the data to that shape, so the two must change together. Clicks go to
 * listener, and most of them first set StatLogger.logSourceId from the row's logSrcIds entry.
 * Paging of the last grid section goes through pendingLoadMore and onNearEnd.
 */
package app.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SectionTitleBinding
import app.model.list.LoadMoreInfo
import app.model.list.PagedList as LoadMoreableSection
import app.model2.KaraokeRecord as Record
import app.model2.UserInfo
import app.model2.UserProfile2 as Profile
import app.stats.StatLogger
import app.ui.view.ViewUtils
import app.ui.view.inflate
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.FriendItem
import com.garrato.karaoke.ui.adapter.item.RecordItem
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView
import decoration.ExploreGridDecoration
import decoration.SectionSpacingDecoration

/**
 * The explore screen's rows. Sections are flattened into index-aligned viewTypes, arrayData and
 * logSrcIds: -1 a section title, -2 a "See all" button, 9 and 11 one record of a two-column grid,
 * 7 and 18 a horizontal record list, 10 and 12 a horizontal list of singers.
 */
class HomeAdapter(
    var sections: ArrayList<LoadMoreableSection<*>>,
    private val padding: ExploreGridDecoration,
    var sourceInfo: UserInfo?
) : BaseSlotAdapter<HomeAdapter.BaseViewHolder>(5) {
    /**
     * viewTypes, arrayData and logSrcIds must always have the same length. rebuildItems replaces
     * all three at once.
     */
    var viewTypes = arrayListOf<Int>()
    var arrayData = arrayListOf<Any>()
    @JvmField var logSrcIds = arrayListOf<Int>()
    /**
     * Non-null only when the last section is a grid that can load more. In that case its "See all"
     * button is left out.
     */
    var pendingLoadMore: LoadMoreInfo? = null
    /**
     * While null, every click and load-more request is dropped.
     */
    @JvmField var listener: HomeListener? = null

    interface HomeListener {
        fun onTopStarsClick()
        fun onLoadMore(info: LoadMoreInfo)
        fun onRecordClick(list: LoadMoreableSection<*>, clickIndex: Int)
        fun onRecordListClick(record: LoadMoreableSection<Record>)
        fun onRecordChartClick(topStars: LoadMoreableSection<Record>)
        fun onProfileClick(user: Profile)
        fun onFollowClick(user: Profile, isFollowing: Boolean)
        fun onMoreSuggestionsClick()
        fun onInviteClick()
        fun onSuggestionRemove(userId: String, status: Boolean)
        fun onLinkClick(baseUrl: String)
        fun onLoginRequired(actionHint: () -> Unit)
    }

    /**
     * The row count comes from arrayData, so rows and types stay aligned only while the lists keep
     * the same length.
     */
    override fun getItemCount(): Int = arrayData.size

    override fun getItemViewType(position: Int): Int = viewTypes[position]

    /** Only the last section asks for more, through pendingLoadMore. */
    override fun onNearEnd() {
        // Read once into a local, so a rebuild between the check and the call cannot change which
        // info is sent.
        val info = pendingLoadMore
        if (info != null) listener?.onLoadMore(info)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            -2 -> ActionViewHolder(inflater.inflate(R.layout.item_action_button, parent, false) as TextView)
            -1 -> TitleViewHolder(SectionTitleBinding.inflate(inflater, parent as RecyclerView))
            // Record list rows hold a nested horizontal RecyclerView. The same decoration object
            // is given to the RecordAdapter and added to the list.
            7, 18 -> {
                val view = horizontalList(parent)
                val divider = SectionSpacingDecoration(parent.context)
                view.adapter = RecordAdapter(divider)
                view.addItemDecoration(divider)
                ExploreRecordViewHolder(view)
            }
            // Singer rows hold a nested horizontal list backed by the inner FriendAdapter.
            10, 12 -> {
                val view = horizontalList(parent)
                view.adapter = FriendAdapter()
                ExploreFriendViewHolder(view)
            }
            else -> {
                // Types 9 and 11, and any unknown type, become grid cells.
                val item = inflate<RecordItem>(parent, R.layout.item_record)
                val params = item.layoutParams as RecyclerView.LayoutParams
                // Two record cells share a row of the whole screen width.
                params.width = (Resources.getSystem().displayMetrics.widthPixels -
                    padding.contentPadding * 2 - padding.recordSpacing) / 2
                RecordViewHolder(item)
            }
        }
    }

    /**
     * Builds a full-width, content-height, horizontally scrolling list that does not take focus on
     * touch.
     */
    private fun horizontalList(parent: ViewGroup) = OverScrollableRecyclerView(parent.context).apply {
        isFocusableInTouchMode = false
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutManager = OverScrollableRecyclerView.LinearLayoutManager(parent.context)
            .also { it.orientation = LinearLayoutManager.HORIZONTAL }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The base class's bind runs before the holder gets its data.
        super.onBindViewHolder(holder, position)
        holder.bind(arrayData[position])
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // A follow change arrives as Pair(user, isFollowing); every payload rebinds the row.
        payloads.forEach { p -> if (p is Pair<*, *> && p.first is Profile) (p.first as Profile).isFollowing = p.second == true }
        onBindViewHolder(holder, position)
    }

    /** Rebuilds the rows from sections; the caller notifies. */
    fun rebuildItems() {
        val types = arrayListOf<Int>()
        val data = arrayListOf<Any>()
        val ids = arrayListOf<Int>()
        pendingLoadMore = null
        for (section in sections) {
            // Empty sections produce no rows, not even a title.
            if (section.isEmpty()) continue
            // The action shared by the title's "more" link and the "See all" button. It sets the
            // log source and then picks the listener call by placeholder. Placeholders other than
            // 7, 9, 10, 11, 12 and 18 make it do nothing.
            val more: () -> Unit = {
                StatLogger.logSourceId = section.logSrcId
                when (section.placeHolder) {
                    7, 9, 11 -> listener?.onRecordListClick(section as LoadMoreableSection<Record>)
                    18 -> listener?.onRecordChartClick(section as LoadMoreableSection<Record>)
                    10 -> listener?.onTopStarsClick()
                    12 -> listener?.onMoreSuggestionsClick()
                }
            }
            if (section.hasTitle()) {
                types.add(-1)
                // Only sections other than the last get a "more" link on the title; the last
                // section grows by paging instead.
                data.add(Triple(section.bullet, section.title, if (section.hasMore && section !== sections.last()) more else null))
                ids.add(section.logSrcId)
            }
            when (section.placeHolder) {
                9, 11 -> {
                    for (i in 0 until section.size()) {
                        types.add(section.placeHolder)
                        // Each grid record is its own row. Its tap passes a clone of the section
                        // and the record's index i.
                        data.add(Pair<Any?, (Record) -> Unit>(section[i]) {
                            StatLogger.logSourceId = section.logSrcId
                            listener?.onRecordClick(section.clone(), i)
                        })
                        ids.add(section.logSrcId)
                    }
                    if (section.canLoadMore()) {
                        // The last section pages through onNearEnd. continue skips the reset
                        // below, so pendingLoadMore keeps this value.
                        if (section === sections.last()) {
                            pendingLoadMore = section.loadMoreInfo
                            continue
                        }
                        types.add(-2)
                        data.add(Pair(R.string.see_all, more))
                        ids.add(section.logSrcId)
                    }
                }
                // Type 10 passes the bare user list, which ExploreFriendViewHolder treats as a
                // plain list. Types 7 and 18 pass the whole section.
                7, 18, 10 -> {
                    types.add(section.placeHolder)
                    data.add(if (section.placeHolder == 10) section.items else section)
                    ids.add(section.logSrcId)
                }
                12 -> {
                    types.add(12)
                    // The Pair is what turns on suggestion mode in ExploreFriendViewHolder.
                    data.add(Pair(section.items, section.hasMore))
                    ids.add(section.logSrcId)
                }
                else -> continue
            }
            // Clears any value set earlier, so a grid's load-more info survives only when that
            // section is the last.
            pendingLoadMore = null
        }
        viewTypes = types
        arrayData = data
        logSrcIds = ids
    }

    /**
     * The bounds check covers NO_POSITION (-1) and positions from a row list that has since been
     * replaced.
     */
    private fun BaseViewHolder.trackPosition() {
        val position = bindingAdapterPosition
        if (position >= 0 && position < logSrcIds.size) StatLogger.logSourceId = logSrcIds[position]
    }

    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(data: Any)
    }

    class TitleViewHolder(val binding: SectionTitleBinding) : BaseViewHolder(binding.root) {
        override fun bind(data: Any) {
            // Expects the Triple built in rebuildItems: bullet url, title and an optional action.
            val (bullet, title, action) = data as Triple<*, *, *>
            binding.icoBullet.loadImage(bullet as String?, R.drawable.placeholder_rectangle)
            binding.txtTitle.text = title as String?
            if (action == null) ViewUtils.hide(binding.txtMore)
            else {
                ViewUtils.show(binding.txtMore)
                binding.txtMore.setOnClickListener { (action as () -> Unit)() }
            }
        }

        companion object {
            const val DEFAULT_FLAG = 0
        }
    }

    class ActionViewHolder(private val textView: TextView) : BaseViewHolder(textView) {
        override fun bind(data: Any) {
            // Expects a string resource id and the section's action.
            val (title, action) = data as Pair<Int, () -> Unit>
            textView.setText(title)
            textView.setOnClickListener { action() }
        }

        companion object {
            const val DEFAULT_FLAG = 0
        }
    }

    inner class RecordViewHolder(private val item: RecordItem) : BaseViewHolder(item) {
        override fun bind(data: Any) {
            // The action is the click lambda made in rebuildItems for this record.
            val (record, action) = data as Pair<Record, (Record) -> Any?>
            item.bindRecord(record)
            item.callback = object : RecordItem.Callback {
                override fun ping() {
                    // The row's log source is set before the action, and the action sets the
                    // section's source again.
                    trackPosition()
                    action(record)
                }
            }
        }
    }

    inner class ExploreRecordViewHolder(val recyclerView: OverScrollableRecyclerView) : BaseViewHolder(recyclerView) {
        /**
         * Created in onCreateViewHolder for types 7 and 18, so this cast holds for those rows.
         */
        private val adapter = recyclerView.adapter as RecordAdapter

        override fun bind(data: Any) {
            val records = data as LoadMoreableSection<Record>
            adapter.records = records
            adapter.notifyDataSetChanged()
            // Replaced on every bind, so callbacks always refer to the section now shown.
            // onBatchIndexed forwards without setting the log source; acceptBatch and onBatchSent
            // set it first.
            adapter.listener = object : RecordAdapter.RecordListener {
                override fun acceptBatch(batch: LoadMoreableSection<Record>) {
                    trackPosition()
                    listener?.onRecordListClick(records)
                }

                override fun onBatchIndexed(pagedList: LoadMoreableSection<Record>, position: Int) {
                    listener?.onRecordClick(pagedList, position)
                }

                override fun onItemSent(karaokeRecord: Record) {}

                override fun onBatchSent(page: LoadMoreableSection<*>, position: Int) {
                    trackPosition()
                    listener?.onRecordClick(page, position)
                }
            }
        }
    }

    inner class ExploreFriendViewHolder(val recyclerView: OverScrollableRecyclerView) : BaseViewHolder(recyclerView) {
        private val adapter = recyclerView.adapter as FriendAdapter

        override fun bind(data: Any) {
            // A Pair (type 12) means suggestion mode; a bare list (type 10) is a plain list.
            adapter.withSuggest = data is Pair<*, *>
            // The section's items must be an ArrayList of profiles, or this cast throws.
            adapter.users = (if (data is Pair<*, *>) data.first else data) as ArrayList<Profile>
            adapter.notifyDataSetChanged()
        }
    }

    /** The singers of one row: a tap opens the profile, the button follows, the icon removes. */
    inner class FriendAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var users = arrayListOf<Profile>()
        var withSuggest = false

        override fun getItemCount() = users.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(inflate<FriendItem>(parent, R.layout.item_friend)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = holder.itemView as FriendItem
            val user = users[position]
            item.bind(user, withSuggest)
            item.callback = object : FriendItem.Callback {
                // Tapping the cell opens the profile.
                override fun ping() { listener?.onProfileClick(user) }

                override fun signalFollow() {
                    // The follow goes through the login check first. The new state is the inverse
                    // of isFollowing at the moment the action runs.
                    listener?.onLoginRequired { listener?.onFollowClick(user, !user.isFollowing) }
                }

                override fun fire() {
                    // Looked up at tap time because earlier removals shift positions. A user
                    // already removed is ignored.
                    val index = users.indexOf(user)
                    if (index < 0) return
                    users.removeAt(index)
                    notifyItemRemoved(index)
                    // A user without an id is still removed from the list, but the listener is not
                    // told.
                    listener?.onSuggestionRemove(user.userId ?: return, user.isFollowing)
                }
            }
        }
    }
}
