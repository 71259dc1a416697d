/*
 * Shows an activity log as sections of notices, flattened into one row list in which each section
 * becomes a title row (type 1) followed by its item rows (type 2). `replaceAll` and `appendAll`
 * update the section list, pre-format a time label for each notice keyed by its id, then call
 * `rebuildIndex` and refresh the whole adapter. Binding reads `itemTypes` and `sectionIndex` to
 * map a row back to its section and item, so these must be rebuilt before any refresh.
 * `SectionSpacingDecoration` uses the same row types to add spacing.
 */
package app.ui.adapter

import android.view.ViewGroup
import android.content.Context
import android.graphics.Rect
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.ActivityLogItem
import app.binding.NotiSectionBinding
import format.NumberFormatter
import app.model2.ActivityNotice
import app.model.list.ItemSection
import app.presenter.BaseView
import app.adapter.viewholder.EmptyViewHolder
import app.adapter.viewholder.TitleHolder

class ActivityLogAdapter(val context: Context, manager: LinearLayoutManager, requestManager: RequestManager, presenter: BaseView) : PagedAdapter<ItemSection<ActivityNotice>>(presenter, manager) {

    /**
     * Adds extra space above the first row, bottom padding the height of the main header below the
     * last row, and a top margin above every other title row.
     */
    class SectionSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {

        //region vars
        val itemSpacing = context.resources.getDimensionPixelSize(R.dimen.notification_item_spacing)
        val headerHeight = context.resources.getDimensionPixelSize(R.dimen.main_header_height)
        val marginTop = context.resources.getDimensionPixelSize(R.dimen.notification_section_margin_top)
        //endregion

        //region super
        @Deprecated("Deprecated in Java")
        override fun getItemOffsets(outRect: Rect, position: Int, parent: RecyclerView) {
            val adapter = parent.adapter

            // Branches are tried in order, so with one row (last index 0) the `0` branch wins and
            // that row gets no bottom padding; with zero rows the last index is -1, which equals
            // NO_POSITION and is caught first.
            when (position) {
                RecyclerView.NO_POSITION -> {
                    return
                }

                0 -> {
                    outRect.top = itemSpacing * 2
                }

                // This matches only the last row. A null adapter yields
                // NO_POSITION, which the first branch has already handled.
                (adapter?.itemCount ?: 0) - 1 -> {
                    outRect.bottom = headerHeight
                }

                else -> {
                    // Item rows (type 2) between the first and last get no offset.
                    when (adapter?.getItemViewType(position)) {
                        1 -> outRect.top = marginTop
                        else -> {}
                    }
                }
            }
        }
        //endregion
    }

    /**
     * The row count is the flattened row list, not the number of sections.
     */
    override fun getDataSize() = itemTypes.size

    override fun getViewType(position: Int) = itemTypes[position]

    //region vars
    var timeLabels = HashMap<String, String>()
    /**
     * Runs parallel to `sectionIndex`: one view type per adapter row.
     */
    var itemTypes = ArrayList<Int>()
    /**
     * Maps a row position to Pair(sectionIdx, itemIdx); for title rows both values are the section
     * index.
     */
    var sectionIndex = SparseArray<Pair<Int, Int>>()
    var itemClickListener: View.OnClickListener? = null
    //endregion

    //region helpers
    fun getSectionAt(index: Int) = items[sectionIndex[index].first]

    /**
     * Example: sections A(2 items), B(empty), C(1 item) give types [1,2,2,1,2] and positions
     * 0→(0,0), 1→(0,0), 2→(0,1), 3→(2,2), 4→(2,0); empty sections get no rows at all, not even a
     * title. New collections are built first and then swapped in.
     */
    fun rebuildIndex() {
        val typeList = ArrayList<Int>()
        val list = SparseArray<Pair<Int, Int>>()

        //position -> Pair(sectionIdx, itemIdx)
        items.forEachIndexed { sectionIdx, section ->
            if (section.items.isNotEmpty()) {
                //section title
                typeList.add(1)
                // Only `.first` of a title entry is read, by `getSectionAt`.
                list.put(typeList.size - 1, Pair(sectionIdx, sectionIdx))

                section.items.forEachIndexed { itemIdx, _ ->
                    typeList.add(2)
                    list.put(typeList.size - 1, Pair(sectionIdx, itemIdx))
                }
            }
        }

        //Store to main
        itemTypes = typeList
        sectionIndex = list
    }
    //endregion

    //region member
    override fun bindItem(vh: RecyclerView.ViewHolder, pos: Int) {
        val position = pos

        when (vh.itemViewType) {
            1 -> {
                //Title
                val titleHolder = vh as TitleHolder
                val section = getSectionAt(position)
                // The flag is false only when this title is the final adapter row.
                titleHolder.bindTitle(section.title ?: "", position != itemCount - 1)
            }

            2 -> {
                //Item
                val holder = vh as EmptyViewHolder
                val ptr = sectionIndex[position]
                val notice = items[ptr.first].items[ptr.second]
                // Stores the notice and its row position on the item view.
                holder.itemView.tag = notice
                holder.itemView.setTag(R.id.tagPosition, position)
                // Requires a non-null id that `replaceAll` or `appendAll` stored a label for.
                val label = timeLabels[notice.id!!]!!
                (holder.itemView as ActivityLogItem).bindRecord(notice, label)
            }
        }
    }

    /**
     * Only types 1 and 2 get their own holders; any other type is delegated to
     * `createDefaultHolder`.
     */
    override fun createItemHolder(view: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> {
            //Title
            TitleHolder(NotiSectionBinding.inflate(LayoutInflater.from(view.context), view as RecyclerView))
        }

        2 -> {
            //Item
            val layout = LayoutInflater.from(view.context).inflate(R.layout.item_activity_log, view, false)
            val vh = EmptyViewHolder(layout)

            //Add event listener
            itemClickListener?.let { (layout as ActivityLogItem).setComponentClickListener(it) }

            vh
        }

        else -> createDefaultHolder(view, viewType)
    }

    /**
     * Labels are added or overwritten but never removed, so `timeLabels` keeps entries from
     * earlier pages.
     */
    override fun replaceAll(list: ArrayList<ItemSection<ActivityNotice>>) {
        items.clear()
        items.addAll(list)

        //Store label
        list.flatMap { it.items }.forEach { notice ->
            notice.id?.let { id -> timeLabels[id] = NumberFormatter.formatTime(context, notice.createdTime) }
        }

        //Rebuild index
        rebuildIndex()
        notifyDataSetChanged()
    }

    /**
     * Example: existing [Today(3)] plus incoming [Today(2), Yesterday(4)] gives [Today(5),
     * Yesterday(4)]. A first incoming section that is `sameAs` the last existing one is merged
     * into it and removed from the caller's list.
     */
    override fun appendAll(list: ArrayList<ItemSection<ActivityNotice>>) {
        //Check if new is empty
        if (list.isEmpty()) return

        //Store label
        list.flatMap { it.items }.forEach { notice ->
            notice.id?.let { id -> timeLabels[id] = NumberFormatter.formatTime(context, notice.createdTime) }
        }

        //Check if old empty
        if (items.isEmpty()) {
            // The first page has nothing to merge with, so it is appended as is.
            items.addAll(list)
            rebuildIndex()
            notifyDataSetChanged()
            return
        }

        //Find Category
        val oldCategory = items.last()
        val newCategory = list[0]

        //Merge
        if (oldCategory.sameAs(newCategory)) {
            items.last().items.addAll(list[0].items)
            list.removeAt(0)
        }

        //Append
        items.addAll(list)

        //Rebuild index
        rebuildIndex()
        notifyDataSetChanged()
    }
    //endregion
}
