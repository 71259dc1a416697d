/*
 * Shows a paged list of donation notifications grouped into sections, driven by a presenter
 * created in onCreate that reports back through showHistory (replace everything) and updateHistory
 * (append a page). The nested adapter flattens sections into rows of titles and donation items. It
 * keeps a view-type list and a row-to-(section, item) map, and both must be rebuilt after every
 * change to its data. A local broadcast receiver, registered once in onStart, marks the donation
 * with a matching transaction id as thanked and redraws only that row. The adapter loads avatars
 * and gift images with the Glide request manager created in onCreate.
 */
package app.feed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.view.ViewStub
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.DonationNotificationPresenterImpl
import com.garrato.karaoke.ui.widget.layout.ErrorLayout
import app.adapter.viewholder.TitleHolder
import app.binding.DonationItemBinding
import app.binding.NotiSectionBinding
import app.callback2.HistoryView
import app.di.component.RankUseCaseFactory
import app.di.component.NotificationModule
import app.media.loadAvatar
import app.model.list.ItemSection
import app.model2.DonationNotification
import app.presenter.NavigationHostView
import app.ui.adapter.PagedAdapter
import app.ui.callbacks.ClickRouter2
import app.ui.view.ViewUtils
import app.ui.view.drawable
import app.ui.view.hide
import app.ui.view.setOnClickListeners
import app.ui.view.setTextSafe
import app.ui.view.show
import app.util.Dimens
import format.NumberFormatter

class DonationNotificationFragment : PagedListFragment(), HistoryView {

    private lateinit var requestManager: RequestManager

    lateinit var presenter: NavigationHostView

    private lateinit var adapter: DonationAdapter

    /**
     * Null until onStart creates it. The null check there stops repeated onStart calls from
     * registering a second receiver, and onDestroy unregisters it and clears the field.
     */
    private var thanksReceiver: ThanksReceiver? = null

    /**
     * The empty state reuses the shared error layout, showing only an icon and the empty-donation
     * title. Every other slot is passed as null.
     */
    override fun createEmptyView(viewStub: ViewStub): View {
        viewStub.layoutResource = R.layout.layout_error

        val view = viewStub.inflate() as ErrorLayout
        view.setContent(null, view.drawable(R.drawable.ic_group), R.string.title_empty_donation, null, null)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = ZkApp.appComponent
        // The presenter is built from the rank use case, observes this fragment's lifecycle and is
        // attached to this view. This lets it call showHistory and updateHistory.
        presenter = DonationNotificationPresenterImpl(
            RankUseCaseFactory(NotificationModule(), appComponent).provideRankUseCase()
        )

        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)

        // Glide is bound to the fragment, so avatar and gift loads follow the fragment's
        // lifecycle.
        requestManager = Glide.with(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Moves the empty view up by half of the toolbar and status bar heights, so 56 + 24 gives
        // -40.
        noDataView.translationY =
            -(ViewUtils.dimension(view, R.dimen.tool_bar_height) + Dimens.statusBarHeight) * 0.5f
    }

    /**
     * A refresh gesture only forwards to presenter.hideKeyboard. No adapter data is cleared here.
     */
    override fun onRefreshRequested() {
        presenter.hideKeyboard()
    }

    override fun createPagedAdapter(): PagedAdapter<*> {
        // Kept in a field because showHistory, updateHistory and ThanksReceiver all write to this
        // same adapter instance.
        adapter =
            DonationAdapter(
                presenter,
                layoutManager,
                requestManager,
                ClickRouter2(4, this@DonationNotificationFragment),
            )

        return adapter
    }

    override fun loadNextPage() {
        presenter.refreshState()
    }

    /**
     * Appends a page. The adapter may merge the page's first section into its current last
     * section.
     */
    override fun updateHistory(list: ArrayList<ItemSection<DonationNotification>>) {
        adapter.appendAll(list)
    }

    /**
     * A full reload hides the empty view before swapping in the new list.
     */
    override fun showHistory(list: ArrayList<ItemSection<DonationNotification>>) {
        hideNoData()
        adapter.replaceAll(list)
    }

    override fun onDestroy() {
        thanksReceiver?.let {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
        }

        thanksReceiver = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        if (thanksReceiver == null) {
            thanksReceiver = ThanksReceiver()
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(thanksReceiver!!, IntentFilter("com.garrato.karaoke.THANKS_DONATION"))
        }
    }

    /**
     * An inner class, so it can reach the fragment's adapter. Intents with a different action, or
     * with a null or blank transaction_id extra, return before the scan.
     */
    inner class ThanksReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val transactionId =
                intent?.takeIf { it.action == "com.garrato.karaoke.THANKS_DONATION" }?.let {
                    it.getStringExtra("transaction_id")
                        .takeIf { str2 -> !str2.isNullOrBlank() }?.let { str -> str }
                }
                    ?: return

            // Only type-2 rows are compared, because a title row's map entry holds the section
            // index as its second value and getItemAt would misread it. The scan stops at the
            // first match, so a repeated transaction id further down stays unthanked.
            adapter.apply {
                for (i in 0 until getDataSize()) {
                    if (getViewType(i) == 2 && getItemAt(i).transactionId == transactionId) {
                        getItemAt(i).isThanked = true
                        notifyItemChanged(i)
                        return
                    }
                }
            }
        }
    }

    /**
     * Flattens sections into rows for a paged adapter. Every mutation of data must be followed by
     * rebuildIndex before notifying, because row count and types come from the rebuilt index.
     */
    class DonationAdapter(
        presenter: NavigationHostView,
        manager: LinearLayoutManager,
        private val requestManager: RequestManager,
        private val onItemClick: View.OnClickListener
    ) : PagedAdapter<ItemSection<DonationNotification>>(presenter, manager) {

        /**
         * One entry per visible row. Its size is the row count returned by getDataSize.
         */
        private var viewTypes = ArrayList<Int>()
        /**
         * Maps a row position to Pair(section index, item index). Title rows store (i, i), so only
         * their first value is meaningful.
         */
        private var sectionIndices = SparseArray<Pair<Int, Int>>()

        // View types: 1 = section title, 2 = donation item
        private fun rebuildIndex() {
            // Builds into fresh locals and swaps both fields at the end. Example: section 0 with a
            // title and 2 items, an empty section 1, and section 2 without a title and with 1 item
            // give types [1, 2, 2, 2] and map 0→(0,0), 1→(0,0), 2→(0,1), 3→(2,0).
            val vt = ArrayList<Int>()
            val sl = SparseArray<Pair<Int, Int>>()

            loop@ for (i in 0 until data.size) {
                val section = data[i]

                // Sections that report isEmpty contribute no rows, not even their title.
                if (section.isEmpty()) continue@loop

                if (section.hasTitle()) {
                    sl.put(vt.size, Pair(i, i))
                    vt += 1
                }

                for (j in 0 until section.items.size) {
                    sl.put(vt.size, Pair(i, j))
                    vt += 2
                }
            }
            viewTypes = vt
            sectionIndices = sl
        }

        /**
         * Valid only for positions indexed by the last rebuildIndex call.
         */
        fun getSectionAt2(position: Int) = data[sectionIndices.get(position).first]

        fun getItemAt(position: Int) =
            getSectionAt2(position).items[sectionIndices.get(position).second]

        override fun getDataSize() = viewTypes.size

        override fun getViewType(position: Int) = viewTypes[position]

        override fun createItemHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Donation rows share one click listener on the row, avatar and thanks button. Title
            // rows inflate the section header, and any other type is handed to onCreateViewHolder.
            return when (viewType) {
                2 -> {
                    val binding =
                        DonationItemBinding.inflate(layoutInflater, parent, false).also { v ->
                            setOnClickListeners(
                                onItemClick,
                                v.root,
                                v.avatar,
                                v.actionThanks
                            )
                        }
                    DonationViewHolder(binding)
                }

                1 -> {
                    TitleHolder(NotiSectionBinding.inflate(layoutInflater, parent as RecyclerView))
                }

                else -> onCreateViewHolder(parent, viewType)
            }
        }

        override fun bindItem(holder: ViewHolder, position: Int) {
            when (holder.itemViewType) {
                2 -> {
                    holder as DonationViewHolder
                    val item = getItemAt(position)

                    // The donation and its row position are stored as tags, where the listener
                    // attached in createItemHolder can read them.
                    holder.itemView.apply {
                        tag = item
                        setTag(R.id.tagPosition, position)
                    }

                    val binding = holder.binding

                    requestManager.loadAvatar(item.donator, binding.avatar)
                    binding.msg.setTextSafe(item.msg?.text)
                    binding.star.text = item.starValue.toString()
                    binding.diamond.text = item.diamondValue.toString()
                    binding.timestamp.text =
                        NumberFormatter.formatTimestamp(holder.itemView.context, item.createdTime)

                    // Both branches set visibility because recycled holders may still show the
                    // previous item's state.
                    if (item.isThanked) {
                        binding.separator.hide()
                        binding.actionThanks.hide()
                    } else {
                        binding.separator.show()
                        binding.actionThanks.show()
                    }
                    requestManager
                        .load(item.gift?.image)
                        .optionalCenterCrop()
                        .into(binding.gift)

                }

                // A null title binds as an empty string. The second argument is false only when
                // this title is the adapter's last row.
                1 -> {
                    holder as TitleHolder
                    holder.bindTitle(
                        getSectionAt2(position).title ?: "",
                        position != itemCount - 1
                    )
                }
            }
        }

        /**
         * An empty page returns without notifying. If the page's first section is sameAs the
         * current last one, its items are added to that section and it is removed from the
         * caller's list. Example: a last section "A" with 3 items, and a page starting with "A" (2
         * items) then "B", leaves "A" with 5 items followed by "B".
         */
        override fun appendAll(list: ArrayList<ItemSection<DonationNotification>>) {
            if (list.isEmpty()) return

            if (data.isNotEmpty()) {
                val lastItem = data.last()
                if (lastItem.sameAs(list[0])) {
                    data.last().items.addAll(list[0].items)
                    list.removeAt(0)
                }
            }
            data.addAll(list)
            rebuildIndex()
            notifyDataSetChanged()
        }

        /**
         * Drops every existing section, then reindexes so row count and types match the new list.
         */
        override fun replaceAll(list: ArrayList<ItemSection<DonationNotification>>) {
            data.clear()
            data += list
            rebuildIndex()
            notifyDataSetChanged()
        }

        class DonationViewHolder(val binding: DonationItemBinding) : ViewHolder(binding.root)
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
