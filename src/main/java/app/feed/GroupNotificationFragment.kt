/*
 * Shows group notifications as titled sections, with one special section drawn as a header plus a
 * horizontal strip of groups. The presenter sends whole sections to showGenres for a fresh load
 * and to updateGenres for later pages. Both methods cache formatted times, store the sections in
 * adapter.items, then call rebuildSections so that itemTypes and itemIndices map each flat row to
 * a view type and a section/item pair. NotificationAdapter binds rows from those maps. Group
 * clicks go through its Listener to the fragment, which opens the group screens.
 */
package app.feed

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.viewholder.SpaceHolder
import app.adapter.viewholder.TitleHolder
import app.binding.LoadingFragmentBinding
import app.binding.NotiSectionBinding
import app.binding.PersonalizeSectionTitleBinding
import app.callback2.GenreView
import app.click.NavigationClickListener
import app.di.component.SearchUseCaseFactory
import app.model.list.PagedList
import app.model2.Group2 as Group
import app.model2.NotificationItem2
import app.presenter.CredentialsView
import app.api.ApiClient
import app.ui.adapter.GroupListAdapter
import app.ui.adapter.PagedAdapter
import app.ui.view.ViewUtils
import format.NumberFormatter.dp
import format.NumberFormatter.formatTime
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.GroupNotificationPresenterImpl
import com.garrato.karaoke.ui.activity.GroupActivity
import com.garrato.karaoke.ui.activity.GroupsActivity
import com.garrato.karaoke.ui.adapter.item.NotificationItem
import com.garrato.karaoke.ui.widget.layout.ErrorLayout
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView
import decoration.GroupSpacingDecoration

class GroupNotificationFragment : PagedListFragment(), GenreView {
    lateinit var adapter: NotificationAdapter
    /**
     * Set in onCreate. createPagedAdapter reads it, so the adapter can only be built after
     * onCreate has run.
     */
    lateinit var presenter: CredentialsView

    // View types: 0 section title, 1 notification, 2 groups header, 3 horizontal group list
    class NotificationAdapter(
        presenter: CredentialsView,
        manager: LinearLayoutManager,
        val clickListener: NavigationClickListener
    ) : PagedAdapter<PagedList<*>>(presenter, manager) {
        /**
         * Kept parallel to itemIndices: entry n is the view type of flat row n. Both lists are
         * replaced together by rebuildSections, which must run whenever items changes.
         */
        var itemTypes = arrayListOf<Int>()
        /**
         * For each flat row, first is the section index into items. For notification rows, second
         * is the item index within that section. For title, header and group-list rows, second
         * just repeats the section index.
         */
        var itemIndices = arrayListOf<Pair<Int, Int>>()
        /**
         * Formatted creation times keyed by notification id, filled before binding. A notification
         * with no cached entry is shown with an empty time.
         */
        var timeTexts = hashMapOf<String, String>()
        var listener: Listener? = null

        /**
         * The row count comes from the flattened map, not from items, so new sections only appear
         * after rebuildSections.
         */
        override fun getDataSize(): Int {
            return itemTypes.size
        }

        override fun getViewType(position: Int): Int {
            return itemTypes[position]
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder.itemViewType) {
                0 -> {
                    val itemIndex = itemIndices[position].first
                    val section = items[itemIndex]
                    val sectionTitle = section.title ?: ""
                    // The very last row is bound without a divider.
                    val showDivider = position != itemCount - 1
                    (holder as TitleHolder).bindTitle(sectionTitle, showDivider)
                }

                1 -> {
                    val sectionIndex = itemIndices[position].first
                    val itemIndex = itemIndices[position].second
                    val item = items[sectionIndex][itemIndex] as NotificationItem2
                    holder.itemView.tag = item
                    val timeText = timeTexts[item.id] ?: ""
                    ((holder as SpaceHolder).itemView as NotificationItem).bindNotification(item, timeText)
                }

                2 -> {
                    val sectionIndex = itemIndices[position].first
                    val section = items[sectionIndex]
                    val title = section.title
                    val headerHolder = holder as TitleViewHolder
                    headerHolder.binding.txtTitle.text = title
                    ViewUtils.show(headerHolder.binding.txtMore)
                    headerHolder.binding.txtMore.setOnClickListener {
                        listener?.onTextGrow()
                    }
                }

                3 -> {
                    val sectionIndex = itemIndices[position].first
                    val section = items[sectionIndex]
                    // The cast requires the groups section's items to be Group objects.
                    val groups = section.items as ArrayList<Group>
                    val groupsHolder = holder as GroupsViewHolder
                    val adapter = groupsHolder.groupAdapter
                    // A non-empty list means the holder is being reused, so the horizontal strip
                    // is scrolled back to its start after layout instead of keeping the previous
                    // offset.
                    if (adapter.groups.isNotEmpty()) {
                        groupsHolder.recyclerView.post { groupsHolder.recyclerView.scrollToPosition(0) }
                    }
                    adapter.groups = groups
                    adapter.notifyDataSetChanged()
                    // The inner listener is replaced on every bind, so group clicks always reach
                    // this adapter's current listener.
                    adapter.listener = object : GroupListAdapter.GroupListener {
                        override fun onTextGrow() {
                            listener?.onTextGrow()
                        }

                        override fun onTextPut(groupId: String) {
                            listener?.onTextPut(groupId)
                        }
                    }
                }
            }
        }

        override fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                0 -> {
                    val binding = NotiSectionBinding.inflate(inflater, parent as RecyclerView)
                    TitleHolder(binding)
                }

                1 -> {
                    val view = inflater.inflate(R.layout.item_notification, parent, false)
                    val holder = SpaceHolder(view)
                    (view as NotificationItem).setComponentClickListener(clickListener)
                    holder
                }

                2 -> {
                    val binding = PersonalizeSectionTitleBinding.inflate(inflater, parent as RecyclerView)
                    TitleViewHolder(binding)
                }

                3 -> {
                    val recyclerView = OverScrollableRecyclerView(parent.context)
                    recyclerView.isFocusableInTouchMode = false
                    recyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    recyclerView.layoutManager =
                        OverScrollableRecyclerView.LinearLayoutManager(parent.context).apply { orientation = LinearLayoutManager.HORIZONTAL }
                    // Created without a listener; bindItem attaches one on each bind.
                    recyclerView.adapter = GroupListAdapter(null)
                    recyclerView.addItemDecoration(GroupSpacingDecoration(parent.context))
                    GroupsViewHolder(recyclerView)
                }

                else -> createDefaultHolder(parent, viewType)
            }
        }

        /**
         * Example: items = [a notification section with 2 items, a placeholder-41 section] gives
         * itemTypes [0,1,1,2,3] and itemIndices [(0,0),(0,0),(0,1),(1,1),(1,1)]. Empty sections
         * add no rows at all.
         */
        fun rebuildSections() {
            val newTypes = arrayListOf<Int>()
            val indices = arrayListOf<Pair<Int, Int>>()
            for (index in items.indices) {
                val section = items[index]
                if (!section.isEmpty()) {
                    indices.add(Pair(index, index))
                    // placeholder 41 marks the groups section, shown as a header plus a horizontal list
                    if (section.placeHolder == 41) {
                        newTypes.add(2)
                        indices.add(Pair(index, index))
                        newTypes.add(3)
                    } else {
                        newTypes.add(0)
                        for (itemIndex in section.items.indices) {
                            indices.add(Pair(index, itemIndex))
                            newTypes.add(1)
                        }
                    }
                }
            }
            // Both lists are swapped in only after they are complete, and they are swapped as a
            // pair.
            itemTypes = newTypes
            itemIndices = indices
        }

        interface Listener : GroupListAdapter.GroupListener

        inner class TitleViewHolder(val binding: PersonalizeSectionTitleBinding) : RecyclerView.ViewHolder(binding.rootView)

        inner class GroupsViewHolder(
            recyclerView: OverScrollableRecyclerView
        ) : RecyclerView.ViewHolder(recyclerView) {
            val recyclerView: RecyclerView = recyclerView
            /**
             * Relies on createItemHolder having given this RecyclerView a GroupListAdapter.
             */
            val groupAdapter = recyclerView.adapter as GroupListAdapter
        }
    }

    /**
     * Handles later pages. Example: the shown sections end with title T, and a page arrives as [T
     * with 3 items, U with 2 items]. The 3 items are appended to the existing T section and only U
     * is added as a new section, so the title T does not appear twice.
     */
    override fun updateGenres(list: ArrayList<PagedList<NotificationItem2>>) {
        val adapter = this.adapter
        val context = this.context
        if (list.isNotEmpty()) {
            // cache the formatted times of the new notifications
            for (section in list) {
                for (item in section.items) {
                    val itemId = item.id
                    if (itemId != null) {
                        adapter.timeTexts[itemId] = formatTime(context, item.createdTime)
                    }
                }
            }
            // a page starting with the last shown section continues it
            if (adapter.items.isNotEmpty()) {
                val lastSection = adapter.items.last() as PagedList<NotificationItem2>
                if (lastSection.title == list.first().title) {
                    lastSection.items.addAll(list.first().items)
                    // Removes the merged section from the caller's list so it is not added a
                    // second time.
                    list.removeAt(0)
                }
            }
            adapter.items.addAll(list)
            adapter.rebuildSections()
            // Every row mapping is rebuilt, so the whole adapter is refreshed.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = GroupNotificationPresenterImpl(
            SearchUseCaseFactory(ApiClient(), ZkApp.component).provideSearchUseCase()
        )
        // The presenter observes the fragment lifecycle, then is attached to this view and given
        // the fragment arguments.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        presenter.setExtras(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!! as LoadingFragmentBinding).recyclerView.addItemDecoration(SpacingDecoration())
    }

    override fun createEmptyView(stub: ViewStub): View {
        stub.layoutResource = R.layout.layout_error
        val errorLayout = stub.inflate() as ErrorLayout
        val image = ViewUtils.getDrawable(errorLayout, R.drawable.ic_no_duet_invitation)
        errorLayout.setContent(
            null, image,
            "Chưa có thông báo nhóm",
            "Hãy tham gia hội nhóm để kết nối và tương tác với nhiều bạn bè cùng sở thích.", null
        )
        return errorLayout
    }

    override fun isRefreshEnabled(): Boolean {
        return true
    }

    /**
     * Handles a first load or a reload and replaces every section. Times are cached only for
     * placeholder-36 sections, whose items are cast to NotificationItem2.
     */
    override fun showGenres(list: ArrayList<PagedList<*>>) {
        hideLoading()
        val adapter = this.adapter
        val context = this.context
        // timeTexts is not cleared, so entries from earlier loads remain cached.
        adapter.items.clear()
        adapter.items.addAll(list)
        for (section in list) {
            // placeholder 36 marks a section of notifications
            if (section.placeHolder == 36) {
                for (item in section.items) {
                    val notification = item as NotificationItem2
                    val itemId = notification.id
                    if (itemId != null) {
                        adapter.timeTexts[itemId] = formatTime(context, notification.createdTime)
                    }
                }
            }
        }
        adapter.rebuildSections()
        adapter.notifyDataSetChanged()
    }

    /**
     * Refresh, retry and next-page requests each map to a single presenter call.
     */
    override fun onRefreshRequested() {
        presenter.hideKeyboard()
    }

    override fun onRetryRequested() {
        presenter.focus()
    }

    override fun loadNextPage() {
        presenter.refreshState()
    }

    override fun createPagedAdapter(): PagedAdapter<*> {
        // Reads presenter and layoutManager. The listener sends the groups header's more button to
        // GroupsActivity and a group click to GroupActivity for that group id.
        adapter = NotificationAdapter(presenter, layoutManager, NavigationClickListener(6, this))
        adapter.listener = object : NotificationAdapter.Listener {
            override fun onTextGrow() {
                startActivity(Intent(context, GroupsActivity::class.java))
            }

            override fun onTextPut(groupId: String) {
                startActivity(GroupActivity.createIntent(requireContext(), groupId))
            }
        }
        return adapter
    }

    /**
     * Adds top space by row type. A section title gets 16dp when the row above is a horizontal
     * group list and 24dp otherwise. Headers and group lists get 12dp, and notification rows get
     * none.
     */
    class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // No offset is added while the list has no adapter.
            val adapter = parent.adapter ?: return
            val position = parent.getChildAdapterPosition(view)
            when (adapter.getItemViewType(position)) {
                0 -> {
                    rect.top = if (position > 0 && adapter.getItemViewType(position - 1) == 3) {
                        // 16dp
                        dp(16)
                    } else {
                        // 24dp
                        dp(24)
                    }
                }

                2, 3 -> {
                    // 12dp
                    rect.top = dp(12)
                }
            }
        }
    }
}
