/*
 * Turns a list of notification sections into a flat list of rows, each with a view type and a
 * (section, item) index, and binds each row to a notification, a section title, a reminder banner
 * or a box view. replaceAll and appendAll update items, cache a formatted time label for each
 * notification in placeholder-36 sections, and then rebuild the row tables. getViewType,
 * getDataSize, getItem and getSectionAt only read those tables, so any change to items must be
 * followed by rebuildIndices before the list is redrawn. A payload-only bind updates a follow
 * button in place, and the nested decoration spaces rows by their view type.
 */
package app.ui.adapter

import android.view.ViewGroup
import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.viewholder.BoxNotificationViewHolder
import app.adapter.viewholder.EmptyHolder
import app.adapter.viewholder.SpaceHolder
import app.adapter.viewholder.TitleHolder
import app.binding.NotiSectionBinding
import app.callback3.LifecycleA
import app.callback3.ThreeStep
import app.model.list.ItemSection
import app.model2.DonationNotification
import app.model2.NotificationItem2
import app.model2.NotificationItem3
import app.presenter.PlaylistView
import app.ui.view.ViewUtils
import format.NumberFormatter
import com.bumptech.glide.RequestManager
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.BannerRemindNotificationItem
import com.garrato.karaoke.ui.adapter.item.BoxNotificationItem
import com.garrato.karaoke.ui.adapter.item.NotificationItem

class NotificationAdapter(
    context: Context,
    layoutManager: LinearLayoutManager,
    glide: RequestManager,
    parentPresenter: PlaylistView
) : PagedAdapter<ItemSection<*>>(parentPresenter, layoutManager) {
    interface NotificationItemListener : View.OnClickListener, LifecycleA, ThreeStep
    /**
     * When true, rebuildIndices puts a remind banner row at position 0, ahead of all sections,
     * mapped to section 0.
     */
    @JvmField var hasHeader: Boolean = false
    /**
     * Holds the "placeholder-id" keys checked by isVisible; null means no key matches.
     */
    var filterKey: String? = null
    @JvmField var listener: NotificationItemListener? = null
    var context: Context = context
    var enabled = true
    /**
     * Row view types by adapter position, replaced as a whole by rebuildIndices.
     */
    var viewTypes = ArrayList<Int>()
    /**
     * Maps each adapter position to a pair of section index and item index within that section.
     */
    var itemIndices = SparseArray<Pair<Int, Int>>()
    /**
     * Formatted creation times keyed by notification id, filled by replaceAll and appendAll and
     * read when binding type 2 rows.
     */
    var timeLabels = HashMap<String, String>()

    // View types: 1 section title, 2 notification, 4 remind banner,
    // 11/12/13 notification boxes (placeholders 35/39/37)
    fun rebuildIndices() {
        // The types and indices are built in local lists and assigned to both fields only at the
        // end. Example: hasHeader true and sections [placeholder 35, placeholder 36 titled "Today"
        // with two items] give types [4, 11, 1, 2, 2], with the two item rows mapped to (1, 0) and
        // (1, 1). A section with any other placeholder produces no rows.
        val types = ArrayList<Int>()
        val indices = SparseArray<Pair<Int, Int>>()
        if (hasHeader) {
            indices.put(types.size, Pair(0, 0))
            types.add(4)
        }

        for ((x, section) in items.withIndex()) {
            when (section.placeHolder) {
                35 -> {
                    types.add(11)
                    indices.put(types.size - 1, Pair(x, 0))
                }
                37 -> {
                    types.add(13)
                    indices.put(types.size - 1, Pair(x, 0))
                }
                36 -> {
                    // An empty placeholder-36 section yields no rows at all, not even its title; a
                    // null or blank title drops only the title row.
                    if (section.items.isNotEmpty()) {
                        val title = section.title
                        if (title != null && !title.isBlank()) {
                            types.add(1)
                            indices.put(types.size - 1, Pair(x, x))
                        }
                        for (y in section.items.indices) {
                            types.add(2)
                            indices.put(types.size - 1, Pair(x, y))
                        }
                    }
                }
                39 -> {
                    types.add(12)
                    indices.put(types.size - 1, Pair(x, 0))

                }
            }
        }
        viewTypes = types
        itemIndices = indices
    }

    fun getItem(position: Int): Parcelable? {
        // This throws if the position has no mapping, so positions must come from the current
        // viewTypes. The second index picks the item, and for box rows it is 0.
        val indexes = itemIndices[position]!!
        return getSectionAt(position).items[indexes.second] as Parcelable?
    }

    override fun getViewType(position: Int): Int {
        // Like getDataSize, this reads the table from the last rebuildIndices, not items directly.
        return viewTypes[position]
    }

    override fun getDataSize(): Int {
        return viewTypes.size
    }

    fun getSectionAt(position: Int): ItemSection<*> {
        // The first index picks the section, so the header row resolves to section 0 and every box
        // row to its own section.
        val indexes = itemIndices[position]!!
        return items[indexes.first]
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload this falls back to a full bind. With a payload only type 2 rows are
        // updated, and rows of other types are left unchanged.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        when (getItemViewType(position)) {
            2 -> {
                val item = getItem(position) as? NotificationItem2
                // Action 2 is a follow notification
                if (item?.action == 2) {
                    // The first payload must be the new following flag as a Boolean. It is written
                    // into the cached user, so a later full bind shows the same state.
                    val isFollowing = payloads[0] as Boolean
                    item.user?.isFollowing = isFollowing
                    holder.itemView.tag = item
                    val notificationItem = (holder as SpaceHolder).itemView as NotificationItem
                    val isFollower = item.user?.isFollower == true
                    notificationItem.setFollowState(isFollowing, isFollower)
                }
            }
        }
    }

    override fun createItemHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each view type from rebuildIndices gets its own holder. Types 11, 12 and 13 share one
        // layout and differ only in the click handler attached, and any other type goes to
        // createDefaultHolder.
        return when (viewType) {
            1 -> TitleHolder(NotiSectionBinding.inflate(inflater, parent as RecyclerView))
            2 -> {
                val item = inflater.inflate(R.layout.item_notification, parent, false)
                val holder = SpaceHolder(item)
                // The listener is attached only if one is already set when the holder is created;
                // setting listener later does not reach rows that already exist.
                listener?.let { (item as NotificationItem).setComponentClickListener(it) }
                holder
            }
            4 -> {
                val item =
                    inflater.inflate(R.layout.item_banner_remind_notification, parent, false)
                val holder = EmptyHolder(item)
                (item as BannerRemindNotificationItem).callback = BannerReminderActions(this)
                holder
            }
            11 -> {
                val item = inflater.inflate(R.layout.item_box_notification, parent, false)
                     BoxNotificationViewHolder(item as BoxNotificationItem ).also {
                         ViewUtils.setClickAction(it.item, ReloadActionHandler(this) as (View) -> Unit)
                     }
            }
            12 -> {
                val item = inflater.inflate(R.layout.item_box_notification, parent, false)
                BoxNotificationViewHolder(item as BoxNotificationItem ).also {
                    ViewUtils.setClickAction(it.item, EditActionHandler(this) as (View) -> Unit)
                }
            }
            13 -> {
                val item = inflater.inflate(R.layout.item_box_notification, parent, false)
                BoxNotificationViewHolder(item as BoxNotificationItem ).also {
                    ViewUtils.setClickAction(it.item, DeleteActionHandler(this) as (View) -> Unit)
                }
            }
            else -> createDefaultHolder(parent, viewType)
        }
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // The title row passes true as its second argument for every position except the last
            // adapter position.
            1 -> {
                (holder as TitleHolder).bindTitle(
                    getSectionAt(position).title ?: "",
                    position != itemCount - 1
                )
            }
            2 -> {
                val notificationHolder = holder as SpaceHolder
                val notification = getItem(position) as NotificationItem2
                notificationHolder.itemView.tag = notification
                notificationHolder.itemView.setTag(R.id.tagPosition, position)
                // This needs a cached label for the notification's id. Both lookups throw if
                // replaceAll or appendAll stored none, for example when the id is null.
                val deser = timeLabels[notification.id!!]!!
                (notificationHolder.itemView as NotificationItem).bindNotification(notification, deser)
            }
            11 -> {
                val notificationBoxHolder = holder as BoxNotificationViewHolder
                val section = getSectionAt(position)
                val notification: NotificationItem3? =
                    if (!section.isEmpty()) section[0] as NotificationItem3? else null
                // The third argument is isVisible's result for the section's placeholder and the
                // notification id. It is false when the section is empty or the id is null.
                val isHidden = notification?.id?.let { isVisible(section.placeHolder, it) } ?: false
                // The label is shown only when the previous row is also a box row; types 11 to 13
                // are the only types above 10 that rebuildIndices produces.
                val labelVisible = position > 0 && getItemViewType(position - 1) > 10
                notificationBoxHolder.item.bindNotification(
                    0,
                    notification?.fromUser,
                    isHidden,
                    labelVisible
                )
            }
            12 -> {
                val viewHolder = holder as BoxNotificationViewHolder
                val viewItem = getSectionAt(position)
                val item: NotificationItem2? =
                    if (!viewItem.isEmpty()) viewItem[0] as NotificationItem2? else null
                // The && short-circuits, so item!! is reached only after isValid was true, and
                // that already needs item to be non-null.
                val isHided = (item?.isValid ?: false) && isVisible(
                    viewItem.placeHolder,
                    item!!.id!!
                )
                val isLabelVisible =
                    position > 0 && getItemViewType(position - 1) > 10
                // For a non-null item the second argument falls back from user to notifyThumbnail
                // to an empty string. An empty section passes null.
                val donator = if (item != null) item.user ?: item.notifyThumbnail ?: "" else null
                viewHolder.item.bindNotification(
                    1,
                    donator,
                    isHided,
                    isLabelVisible
                )
            }
            13 -> {
                val notificationBoxHolder = holder as BoxNotificationViewHolder
                val viewItem = getSectionAt(position)
                // Type 13 reads its first element as a DonationNotification and uses
                // notificationId, not id, for the isVisible key.
                val item: DonationNotification? =
                    if (!viewItem.isEmpty()) viewItem[0] as DonationNotification? else null
                val isHided = (item?.isValid ?: false) && isVisible(
                    viewItem.placeHolder,
                    item!!.notificationId
                )
                val labelVisible =
                    position > 0 && getItemViewType(position - 1) > 10
                notificationBoxHolder.item.bindNotification(
                    2,
                    item?.donator,
                    isHided,
                    labelVisible
                )
            }
        }
    }

    /**
     * Returns true when no filter is set or when the filter text does not contain
     * "placeholder-id". The check is a plain substring match, so the key "36-12" also matches
     * inside "36-123".
     */
    fun isVisible(section: Int, id: String): Boolean {
        val key = "$section-${id}"
        return filterKey == null || !filterKey!!.contains(key)
    }

    /**
     * Every section is replaced, but existing timeLabels entries are kept, not cleared.
     */
    override fun replaceAll(newData: ArrayList<ItemSection<*>>) {
        items.clear()
        items.addAll(newData)

        for (section in newData) {
            if (section.placeHolder == 36) {
                for (item in section.items) {
                    // Every item in a placeholder-36 section is cast to NotificationItem2, so an
                    // item of another type throws here. Items without an id get no label.
                    val notification = item as NotificationItem2
                    notification.id?.let{id ->
                        timeLabels[id] = NumberFormatter.formatTime(context, notification.createdTime)
                    }
                }
            }
        }
        rebuildIndices()
    }

    override fun appendAll(newData: ArrayList<ItemSection<*>>) {
        if (newData.isEmpty()) return
        for (section in newData) {
            if (section.placeHolder == 36) {
                for (item in section.items) {
                    val notification = item as NotificationItem2
                    notification.id?.let{id ->
                        timeLabels[id] = NumberFormatter.formatTime(context, notification.createdTime)
                    }
                }
            }
        }
        // With nothing loaded yet, the new sections are taken as they are, with no merge.
        if (items.isEmpty()) {
            items.addAll(newData)
            rebuildIndices()
            return
        }

        // Case where both has last element is interval, then merge before appending
        val lastItem = items.last() as ItemSection<NotificationItem2>
        // Example: the last loaded section is titled "Today" with 3 items and the new page starts
        // with "Today" holding 2. The 2 items are appended to the existing section, giving 5, and
        // the page's first section is removed from the caller's newData list.
        if (lastItem.placeHolder == 36 && newData[0].placeHolder == 36 &&
            lastItem.title == newData[0].title) {
            lastItem.items.addAll((newData[0] as ItemSection<NotificationItem2>).items)
            newData.removeAt(0)
        }
        items.addAll(newData)
        rebuildIndices()
    }

    /**
     * Item decoration which adds top margins to sections and a bottom margin after the last item
     */
    class SectionSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {
        /**
         * These dimensions are read once, when the decoration is built.
         */
        val sectionMarginTop = context.resources.getDimensionPixelSize(R.dimen.notification_section_margin_top)
        val headerHeight = context.resources.getDimensionPixelSize(R.dimen.main_header_height)
        val titleMarginBottom = context.resources.getDimensionPixelSize(R.dimen.main_section_title_margin_bottom)

        override fun getItemOffsets(outRect: Rect, position: Int, parent: RecyclerView) {
            val adapter = parent.adapter
            when {
                position == RecyclerView.NO_POSITION -> return
                // Position 0 always gets headerHeight on top, plus titleMarginBottom unless the
                // first row is the banner or a type 11 or 12 box. Example: headerHeight 56 and
                // titleMarginBottom 8 give 64 above a title row and 56 above a banner. This branch
                // comes before the last-row one, so a single-row list gets no bottom offset.
                position == 0 -> {
                    val elementType = adapter?.getItemViewType(position)
                    val isMarginZero = elementType == 4 || elementType == 11 || elementType == 12
                    outRect.top = headerHeight + if (isMarginZero) 0 else titleMarginBottom

                    return
                }
                // The last row gets headerHeight as space below it.
                adapter != null && position == adapter.itemCount - 1 -> {
                    outRect.bottom = headerHeight
                    return
                }
                else -> when (adapter?.getItemViewType(position)) {
                    2 -> {
                        // A notification row directly under a title or another notification gets
                        // no extra top. Any other row before it, such as a box, gives it
                        // sectionMarginTop.
                        when (adapter!!.getItemViewType(position - 1)) {
                            1, 2 -> return
                            else -> outRect.top = sectionMarginTop
                        }
                    }
                    // Every title row after position 0 is pushed down by sectionMarginTop.
                    1 -> outRect.top = sectionMarginTop
                }
            }
        }
    }
}
