/*
 * Shows groups in a paged RecyclerView, either as one flat list or, when the list type is 0, as
 * titled sections. onCreate builds and attaches the presenter, reads the list type from the
 * arguments and creates the Glide loader. createPagedAdapter later passes all of these into
 * GroupsAdapter, so onCreate must run first. The presenter sends data back through showGroups for
 * sectioned lists, and through showGroupList and appendGroups for flat lists. showGroups flattens
 * the sections into two parallel arrays that the adapter and GroupDividerDecoration read by
 * position.
 */
package app.feed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.GroupsPresenterImpl

import app.model.list.PagedList
import app.model2.Group2
import app.presenter.PlayerView2
import app.api.ApiClient
import app.ui.adapter.PagedAdapter
import app.ui.callbacks.ClickRouter2
import app.ui.view.hide
import app.ui.view.setClickListener
import app.ui.view.show
import app.util.Dimens
import app.binding.ItemGroupBinding
import app.binding.LoadingFragmentBinding
import app.callback2.ItemListCallback
import app.di.component.SearchUseCaseFactory

import app.util.dpToPx
import format.NumberFormatter.formatCount
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CenterCropTransform
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners as CornerRadiiTransformation

import kotlin.math.round

/**
 * Fragment for showing a list of groups.
 *
 * With list type 0 the groups are shown in titled sections.
 */
class GroupsFragment : PagedListFragment(), ItemListCallback {
    /**
     * Set in onCreate; also handed to the adapter, and it receives page requests from
     * loadNextPage.
     */
    lateinit var presenter: PlayerView2
    private lateinit var _groupList: GroupsAdapter
    private lateinit var _imageLoader: RequestManager
    /**
     * Read from the "xType" argument; 0 means sectioned rows built by showGroups, and any other
     * value means a flat paged list.
     */
    private var listType = 0

    /**
     * Every clickable row shares one ClickRouter2 listener, and bindItem puts the Group2 or
     * section on each row's view tag.
     */
    override fun createPagedAdapter(): PagedAdapter<*> {
        val manager = layoutManager
        _groupList = GroupsAdapter(
            listType, presenter, manager, _imageLoader,
            ClickRouter2(
                5, this
            )
        )
        return _groupList
    }

    /**
     * Flat-list path: replaces every item and hides the loading state.
     */
    override fun showGroupList(groups: List<Group2>) {
        hideLoading()
        _groupList.replaceAll(groups)
    }

    /**
     * Flat-list path: adds the next page after the items already loaded, without hiding the
     * loading state.
     */
    override fun appendGroups(groups: ArrayList<Group2>) {
        _groupList.appendAll(groups)
    }

    override fun loadNextPage() {
        presenter.refreshState()
    }

    /**
     * Flattens the sections into one row per header, group and more button, with a (section index,
     * item index) pair for each row. For example, a section A with two items and more pages, an
     * empty section B, and a section C with one highlighted item give the types [0,1,1,10,0,2] and
     * the pairs [(0,0),(0,0),(0,1),(0,0),(2,2),(2,0)].
     */
    override fun showGroups(groups: Array<PagedList<Group2>>) {
        hideLoading()
        _groupList.sections = groups
        val itemTypes = ArrayList<Int>()
        val itemPositions = ArrayList<Pair<Int, Int>>()
        for (s in _groupList.sections.indices) {
            val section = _groupList.sections[s]
            // Empty sections add no rows at all, not even a header.
            if (!section.isEmpty) {
                // add the section header
                itemPositions.add(Pair(s, s))
                itemTypes.add(0)
                for (item in section.items.indices) {
                    // add the group, highlighted groups use their own layout
                    itemPositions.add(Pair(s, item))
                    itemTypes.add(if (section[item].isHighlight) 2 else 1)
                }
                if (section.hasMore) {
                    // add more button
                    itemPositions.add(Pair(s, s))
                    itemTypes.add(10)
                }
            }
        }
        // Both lists must stay the same length and in step with sections, because the adapter
        // reads all three by the same position.
        _groupList.viewTypes = itemTypes
        _groupList.itemPositions = itemPositions
        // The whole list is redrawn because the row layout can change completely.
        _groupList.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = ZkApp.appComponent()
        val component = SearchUseCaseFactory(ApiClient(), appComponent)
        presenter = GroupsPresenterImpl(component.provideSearchUseCase())
        // Registering the presenter as a lifecycle observer ties it to this fragment's lifecycle
        // events.
        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        // A missing argument bundle or key falls back to 0, which selects the sectioned layout.
        listType = arguments?.getInt("xType") ?: 0
        // Only list type 1 passes its arguments on to the presenter.
        if (listType == 1) {
            presenter.setExtras(arguments)
        }
        _imageLoader = Glide.with(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = (binding!! as LoadingFragmentBinding).recyclerView
        // Assumes the view binding is a LoadingFragmentBinding and that the fragment is attached.
        recyclerView.addItemDecoration(GroupDividerDecoration(context!!))
    }

    override fun onRefreshRequested() {
        presenter.hideKeyboard()
    }

    /**
     * View types: 0 section header, 1 group, 2 highlighted group, 10 more button.
     */
    class GroupsAdapter(
        private val type: Int,
        presenter: PlayerView2,
        layoutManager: LinearLayoutManager,
        private val _imageLoader: RequestManager,
        private val _moreListener: View.OnClickListener
    ) :
        PagedAdapter<Group2>(presenter, layoutManager) {
        /**
         * Set in full by showGroups; bindItem looks up titles and groups here through
         * itemPositions.
         */
        var sections: Array<PagedList<Group2>> = emptyArray()
        /**
         * One view type per row: 0 header, 1 group, 2 highlighted group, 10 more button.
         */
        var viewTypes = ArrayList<Int>()
        /**
         * For each row, the first value is the section index; for group rows the second value is
         * the item index within that section.
         */
        var itemPositions = ArrayList<Pair<Int, Int>>()

        /**
         * The sectioned layout counts the flattened rows, and other types use the paged items in
         * the base class.
         */
        override fun getDataSize(): Int {
            return if (type == 0) viewTypes.size else super.getDataSize()
        }

        /**
         * Flat lists always use the plain group layout, so a highlighted row only appears in
         * sectioned mode.
         */
        override fun getViewType(position: Int): Int {
            return if (type == 0) viewTypes[position] else 1
        }

        override fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            var view: View
            when (viewType) {
                0 -> {
                    view = inflater.inflate(R.layout.item_group_list_header, parent, false)
                    val headerViewHolder = HeaderViewHolder(view)
                    view.setClickListener(_moreListener)
                    return headerViewHolder
                }
                1 -> {
                    val binding = ItemGroupBinding.inflate(inflater, parent, false)
                    val groupViewHolder = GroupViewHolder(binding)
                    binding.root.setClickListener(_moreListener)
                    return groupViewHolder
                }
                2 -> {
                    val binding = ItemGroupBinding.inflate(inflater, parent, false)
                    val coverLayoutParams: ViewGroup.LayoutParams = binding.cover.layoutParams
                    // Sets the cover height to the list width, less 16dp padding on each side,
                    // divided by 1.7. For example, a 1080-pixel screen with 16dp equal to 48
                    // pixels gives (1080 − 96) / 1.7 ≈ 578 pixels.
                    coverLayoutParams.height =
                        ((Dimens.screenWidth - 16.dpToPx() * 2) / 1.7f).toInt()
                    binding.cover.layoutParams = coverLayoutParams
                    val highlightGroupViewHolder = HighlightGroupViewHolder(binding)
                    binding.root.setClickListener(_moreListener)
                    return highlightGroupViewHolder
                }
                10 -> {
                    view = inflater.inflate(R.layout.item_group_list_more, parent, false)
                    val moreViewHolder = MoreViewHolder(view)
                    view.setClickListener(_moreListener)
                    return moreViewHolder
                }
            }
            // Any view type not handled above is passed to the base adapter.
            return createDefaultHolder(parent, viewType)
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder.itemViewType) {
                // The header row view must be the TextView itself.
                0 -> (holder.itemView as TextView).text =
                    sections[itemPositions[position].first].title
                1 -> {
                    val viewHolder =
                        holder as GroupViewHolder
                    // In sectioned mode the group is found through the position pair; otherwise it
                    // is the item at the same index.
                    val group =
                        if (type == 0) sections[itemPositions[position].first][itemPositions[position].second] else items[position]
                    viewHolder.itemView.tag = group
                    viewHolder.binding.avatar.setAvatar(group.avatar, group.frameId)
                    viewHolder.binding.name.text = group.name
                    viewHolder.binding.member.text =
                        "${formatCount(group.numOfMembers)} thành viên"
                    // A count of zero hides the member line, and so does the group's isHideMembers
                    // flag.
                    if (group.numOfMembers > 0 && !group.isHideMembers) {
                        viewHolder.binding.member.show()
                    } else {
                        viewHolder.binding.member.hide()
                    }
                    // The button is shown only when the role is 4 or 5.
                    if (group.role in arrayOf(5, 4)) {
                        viewHolder.binding.btnView.show()
                    } else {
                        viewHolder.binding.btnView.hide()
                    }
                }
                2 -> {
                    val viewHolder = holder as HighlightGroupViewHolder
                    val group =
                        if (type == 0) sections[itemPositions[position].first][itemPositions[position].second] else items[position]
                    viewHolder.itemView.tag = group
                    viewHolder.binding.avatar.setAvatar(group.avatar, group.frameId)
                    viewHolder.binding.name.text = group.name
                    viewHolder.binding.member.text =
                        "${formatCount(group.numOfMembers)} thành viên"
                    if (group.numOfMembers > 0 && !group.isHideMembers) {
                        viewHolder.binding.member.show()
                    } else {
                        viewHolder.binding.member.hide()
                    }
                    if (group.role in arrayOf(5, 4)) {
                        viewHolder.binding.btnView.show()
                    } else {
                        viewHolder.binding.btnView.hide()
                    }
                    // The cover is cropped to fill its view, with 8dp rounded top corners and
                    // square bottom corners.
                    _imageLoader
                        .load(group.cover)
                        .transform(
                            CenterCropTransform(),
                            CornerRadiiTransformation(8f.dpToPx(), 8f.dpToPx(), 0f, 0f)
                        )
                        .into(viewHolder.binding.cover)
                }
                // The more row carries its whole section as a tag, so the click listener can tell
                // which section to expand.
                10 -> holder.itemView.tag = sections[itemPositions[position].first]
            }
        }

        internal class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(
            view
        )

        internal class MoreViewHolder(view: View) : RecyclerView.ViewHolder(
            view
        )

        internal class GroupViewHolder(val binding: ItemGroupBinding) : RecyclerView.ViewHolder(
            binding.root
        )

        internal class HighlightGroupViewHolder(val binding: ItemGroupBinding) :
            RecyclerView.ViewHolder(binding.root)

    }

    /**
     * Adds vertical spacing around group and more rows, and draws a divider line between
     * neighbouring group rows, inset by the main content padding.
     */
    class GroupDividerDecoration(ctx: Context) : RecyclerView.ItemDecoration() {
        private val padding: Int
        private var _divider: Drawable?
        private val _bounds = Rect()
        /**
         * No divider is drawn if the drawable failed to load.
         */
        override fun onDraw(canvas: Canvas, parent: RecyclerView) {
            val divider = _divider ?: return
            val left = padding
            val right = parent.width - padding
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                // The next row's type comes from getViewType, so in flat lists every row except
                // the last gets a divider.
                val position = parent.getChildViewHolder(child).layoutPosition
                // draw a divider only between two consecutive group items
                if (parent.findContainingViewHolder(child)?.itemViewType in arrayOf(1, 2)
                    && position != RecyclerView.NO_POSITION
                    && (position < (parent.adapter?.itemCount ?: 0) - 1)
                    && (parent.adapter as GroupsAdapter).getViewType(position + 1) in arrayOf(1, 2)
                ) {
                    if (parent.layoutManager != null) parent.layoutManager!!.getDecoratedBoundsWithMargins(
                        child, _bounds
                    )
                    // Starts from the decorated bottom, which includes the 4dp bottom offset, and
                    // follows the child's translationY so that the divider moves with animations.
                    val bottom = _bounds.bottom + round(child.translationY)
                    // The divider fills its own intrinsic height just above that bottom edge,
                    // inside the offset space.
                    val top = bottom.toInt() - divider.intrinsicHeight
                    divider.setBounds(left, top, right, bottom.toInt())
                    divider.draw(canvas)
                }
            }
        }

        /**
         * Group rows get 4dp above and below, more buttons get 12dp below, and headers get no
         * extra space.
         */
        override fun getItemOffsets(
            outRect: Rect,
            position: Int,
            parent: RecyclerView
        ) {
            if (parent.adapter == null || position == RecyclerView.NO_POSITION) return
            when (parent.adapter!!.getItemViewType(position)) {
                1, 2 -> {
                    outRect.top = 4.dpToPx()
                    outRect.bottom = 4.dpToPx()
                }
                10 -> outRect.bottom = 12.dpToPx()
            }
        }

        /**
         * Both the padding and the divider drawable are read once, when the decoration is created.
         */
        init {
            val res = ctx.resources
            padding = res.getDimensionPixelSize(R.dimen.main_content_padding)
            _divider = ctx.getDrawable(R.drawable.bg_divider)
        }
    }

    companion object {
        /**
         * Has the same value as listType's default, 0.
         */
        const val UNSET_TYPE = 0
    }
}
