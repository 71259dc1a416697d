/*
 * Shows beats in a RecyclerView by flattening sections into two parallel lists, one of view types
 * and one of row data, which the count, type and bind methods read by position. rebuildItems
 * rebuilds both lists from every section. appendSection either seeds the first section and
 * rebuilds, or merges a later page into the last section and appends rows in place. onNearEnd
 * hands the stored load-more cursor to the listener, and each beat row forwards its taps to that
 * same listener.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback3.ItemHandler
import app.callback3.ItemVisitor
import app.callback3.NodeEvents
import app.model.list.LoadMoreInfo
import app.model.list.PagedList as LoadMoreableSection
import app.model2.Beat
import app.ui.view.ViewUtils
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.BeatItem

class BeatListAdapter2(placeHolder: Int) : BaseSlotAdapter<RecyclerView.ViewHolder>(5) {

    @JvmField var sections = ArrayList<LoadMoreableSection<*>>()
    @JvmField var listener: BeatListListener? = null
    var loadMoreInfo: LoadMoreInfo? = null

    /**
     * Index i of itemTypes and itemData describes adapter position i, so both lists must stay the
     * same length: getItemCount reads one and getItemViewType the other.
     */
    private var itemTypes = ArrayList<Int>()
    private var itemData = ArrayList<Any>()

    companion object {
        // Negative, so it cannot clash with the row type 2 that beat sections carry in
        // placeHolder.
        private const val SECTION_TITLE = -1
    }

    override fun getItemCount(): Int {
        return itemData.size
    }

    override fun getItemViewType(position: Int): Int {
        return itemTypes[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both holder kinds built in onCreateViewHolder extend ItemViewHolder, so this cast holds
        // for every row.
        val localHolder = holder as ItemViewHolder
        super.onBindViewHolder(localHolder, position)
        val data = itemData[position]
        localHolder.bindData(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only -1 and 2 are accepted, so itemTypes may hold no other value; anything else throws.
        return when (viewType) {
            SECTION_TITLE -> SectionTitleHolder(ViewUtils.inflate(parent, R.layout.item_section_title) as TextView)
            2 -> BeatHolder(ViewUtils.inflate(parent, R.layout.item_beat) as BeatItem)
            else -> throw IllegalArgumentException()
        }
    }

    override fun onNearEnd() {
        // Does nothing while the cursor is null, which happens when no page or section reports
        // more to load.
        loadMoreInfo?.let { listener?.onNodeAdded(it) }
    }

    fun appendSection(more: LoadMoreableSection<*>) {
        // New beats are merged into the last section, and two beats count as the same when their
        // beatId matches. The first page, with no section yet, becomes the first section of beat rows.
        if (sections.isEmpty()) {
            // Tagging the page with 2 lets rebuildItems keep it and gives its rows view type 2.
            more.placeHolder = 2
            sections.add(more)
            rebuildItems()
            return
        }
        val newSection = sections.last() as LoadMoreableSection<Beat>
        // The cursor comes from the incoming page, not the merged section, and is cleared once
        // that page reports no more.
        this@BeatListAdapter2.loadMoreInfo = if (more.canLoadMore()) more.loadMoreInfo else null
        newSection.update(more as LoadMoreableSection<Beat>) { i1, i2 -> i1.beatId == i2.beatId }
        // Each beat in the page gets a new row that reuses the last row's type, e.g. types [-1, 2,
        // 2, 2] plus a two-beat page become [-1, 2, 2, 2, 2, 2].
        for (index in 0 until more.size) {
            this@BeatListAdapter2.itemTypes.add(this@BeatListAdapter2.itemTypes.last())
            this@BeatListAdapter2.itemData.add(more[index])
        }
    }

    fun rebuildItems() {
        val itemTypes = ArrayList<Int>()
        val itemData = ArrayList<Any>()
        // Cleared first so only a section that can still load more sets it; the last such section
        // wins.
        loadMoreInfo = null
        for (section in sections) {
            // Only non-empty beat sections are listed
            if (section.placeHolder != 2 || section.isEmpty()) continue
            if (section.hasTitle()) {
                itemTypes.add(SECTION_TITLE)
                itemData.add(section.title!!)
            }
            for (index in 0 until section.size) {
                itemTypes.add(section.placeHolder)
                itemData.add(section[index])
            }
            if (section.canLoadMore()) {
                this.loadMoreInfo = section.loadMoreInfo
            }
        }
        // Built in locals and swapped in together, so the two lists are never seen at different
        // lengths.
        this.itemTypes = itemTypes
        this.itemData = itemData
    }

    private abstract inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bindData(data: Any)

    }

    private inner class SectionTitleHolder(val titleView: TextView) : ItemViewHolder(titleView) {

        override fun bindData(data: Any) {
            titleView.text = data as String
        }

    }

    private inner class BeatHolder(val beatView: BeatItem) : ItemViewHolder(beatView) {

        override fun bindData(data: Any) {
            beatView.bind(data as Beat)
            // The callback is set again on every bind, so a recycled view reports the beat it
            // currently shows.
            beatView.setCallback(object : BeatItem.BeatItemCallback {

                override fun ping() {
                    listener?.visitItem(data as Beat)
                }

                override fun stop() {
                    listener?.handleItem(data as Beat)
                }

            })
        }

    }

    interface BeatListListener : ItemHandler, ItemVisitor, NodeEvents
}
