/*
 * Builds the home screen as one vertical list of section rows. rebuildItems flattens the sections
 * into three parallel lists of view types, bound data and log source ids, with one entry per row
 * in each list. onCreateViewHolder turns view types 3, 19, 26 and 30 into horizontally scrolling
 * nested lists, type 31 into a single half-width duet card, and any other type into a title row.
 * Each holder's bind casts its row data back to the shape rebuildItems stored for that type, so
 * the two must change together. Clicks inside a row set StatLogger.logSourceId from the row's log
 * source id before reaching the section listener, and onNearEnd hands the last section's load-more
 * info to that same listener.
 */
package app.ui.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SectionTitleBinding
import app.model.list.LoadMoreInfo
import app.model.list.PagedList
import app.model.list.RowPagedList
import app.model2.Beat
import app.model2.KaraokeRecord
import app.stats.StatLogger
import app.callback3.BatchTask
import app.callback3.BatchView
import app.callback3.ItemBatchEvents
import app.callback3.ItemEvents
import app.callback3.ItemHandler
import app.callback3.ItemVisitor
import app.callback3.NodeEvents
import app.ui.callbacks.ClickDispatcher
import app.ui.snap.GridOrientationSnapHelper
import app.ui.snap.GridSnapHelper
import app.ui.view.hide
import app.ui.view.show
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.HighlightDuetItem
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView
import decoration.DuetHighlightDecoration
import decoration.GridPaddingDecoration
import decoration.HomeDuetGridDecoration
import decoration.HotWaitDuetDecoration

/**
 * dimens is read each time a type 31 card is created, so replacing it affects only cards created
 * afterwards.
 */
class HomeSectionAdapter(var dimens: HomeDuetGridDecoration) : BaseSlotAdapter<HomeSectionAdapter.SectionViewHolder>(5) {

    /**
     * The single callback every row reports to; it joins the item, node and batch interfaces so
     * that one object can take every event the nested adapters forward.
     */
    interface SectionActionListener :
        ItemHandler,
        ItemVisitor,
        NodeEvents,
        ItemEvents,
        ItemBatchEvents,
        BatchView,
        BatchTask


    /**
     * Input of rebuildItems; empty sections, and sections whose placeHolder is not 3, 19, 26, 30
     * or 31, produce no rows.
     */
    var sections = ArrayList<PagedList<*>>()
    /**
     * viewTypes, items and logSrcIds are parallel: index i of each describes adapter position i,
     * and rebuildItems replaces all three together.
     */
    var viewTypes = ArrayList<Int>()
    var items = ArrayList<Any>()
    /**
     * Holders read this at their adapterPosition to set StatLogger.logSourceId before they forward
     * a click.
     */
    @JvmField var logSrcIds = ArrayList<Int>()

    // Load-more info of the last section, requested when the list nears its end
    var pendingLoadMore: LoadMoreInfo? = null
    /**
     * Every forward goes through a null check, so with no listener set, clicks and load-more
     * requests are dropped.
     */
    @JvmField var listener: SectionActionListener? = null


    override fun getItemCount(): Int = items.size
    override fun getItemViewType(position: Int): Int = viewTypes[position]
    /**
     * Does nothing unless rebuildItems left load-more info, which happens only when the final
     * section is a type 31 section that can load more.
     */
    override fun onNearEnd() {
        pendingLoadMore?.let { listener?.onNodeAdded(it) }
    }

    /**
     * The super call runs before the holder binds; the row data comes from items at the same
     * position, in the shape its view type expects.
     */
    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val section = items[position]
        holder.bind(section)
    }

    /**
     * Types 3 and 19 build identical holders; -1 title rows and -2 see-all rows both fall through
     * to the title holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            30 -> {
                val context = parent.context
                val recyclerView = OverScrollableRecyclerView(context)
                recyclerView.isFocusableInTouchMode = false
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the nested list spans the width
                // and takes the height of its items.
                recyclerView.layoutParams = ViewGroup.LayoutParams(-1, -2)

                val backwardlayoutManager =
                    OverScrollableRecyclerView.LinearLayoutManager(context)
                backwardlayoutManager.orientation = RecyclerView.HORIZONTAL
                recyclerView.layoutManager = backwardlayoutManager
                val backwarddecoration = DuetHighlightDecoration(context)
                // The same decoration object is handed to the adapter and added to the list.
                recyclerView.adapter = HighlightDuetAdapter(backwarddecoration)
                recyclerView.addItemDecoration(backwarddecoration)
                DuetHighlightViewHolder(recyclerView)

            }
            31 -> {
                // Inflated against the parent so the item gets RecyclerView layout params, whose
                // width is overwritten below.
                val item = inflater.inflate(R.layout.item_duet_highlight, parent, false) as HighlightDuetItem
                val holder = HighlightDuetViewHolder(item)
                // Two items side by side across the screen width
                val params = holder.view.layoutParams as RecyclerView.LayoutParams
                // Example: a 1080 px wide screen with contentPadding 32 and gridSpacing 16 gives
                // (1080 - 64 - 16) / 2 = 500 px per card.
                val itemWidth = ((Resources.getSystem().displayMetrics.widthPixels) - (dimens.contentPadding * 2) - dimens.gridSpacing) / 2
                params.width = itemWidth
                holder
            }
            26 -> {
                val context = parent.context
                val recyclerView = OverScrollableRecyclerView(context)
                recyclerView.isFocusableInTouchMode = false
                recyclerView.layoutParams = ViewGroup.LayoutParams(-1, -2)
                val layoutManager =
                    OverScrollableRecyclerView.GridLayoutManager(context, 2)
                layoutManager.orientation = RecyclerView.HORIZONTAL
                recyclerView.layoutManager = layoutManager
                val decoration = HotWaitDuetDecoration(context)
                recyclerView.adapter = WaitingDuetAdapter()
                recyclerView.addItemDecoration(decoration)
                val helper = GridOrientationSnapHelper(context)
                helper.attachToRecyclerView(recyclerView)
                DuetWaitingViewHolder(recyclerView)
            }
            19 -> {
                val context = parent.context
                val recyclerView = OverScrollableRecyclerView(context)
                recyclerView.isFocusableInTouchMode = false
                recyclerView.layoutParams = ViewGroup.LayoutParams(-1, -2)
                val layoutManager =
                    OverScrollableRecyclerView.GridLayoutManager(context, 3)
                layoutManager.orientation = RecyclerView.HORIZONTAL
                recyclerView.layoutManager = layoutManager
                val decoration = GridPaddingDecoration(context)
                recyclerView.adapter = BeatAdapter(decoration)
                recyclerView.addItemDecoration(decoration)
                val helper = GridSnapHelper(context)
                helper.attachToRecyclerView(recyclerView)
                ForUPagerViewHolder(recyclerView)
            }
            3 -> {
                val context = parent.context
                val recyclerView = OverScrollableRecyclerView(context)
                recyclerView.isFocusableInTouchMode = false
                recyclerView.layoutParams = ViewGroup.LayoutParams(-1, -2)
                val layoutManager =
                    OverScrollableRecyclerView.GridLayoutManager(context, 3)
                layoutManager.orientation = RecyclerView.HORIZONTAL
                recyclerView.layoutManager = layoutManager
                val decoration = GridPaddingDecoration(context)
                recyclerView.adapter = BeatAdapter(decoration)
                recyclerView.addItemDecoration(decoration)
                val helper = GridSnapHelper(context)
                helper.attachToRecyclerView(recyclerView)
                ForUPagerViewHolder(recyclerView)
            }
            else -> TitleViewHolder(SectionTitleBinding.inflate(inflater, parent as RecyclerView))
        }
    }

    /**
     * Base for every row holder; bind receives the untyped entry from items and casts it itself.
     */
    abstract class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: Any)
    }

    /**
     * Holds one type 31 record per row; the row data is the record plus the per-index callback
     * that rebuildItems made for it.
     */
    inner class HighlightDuetViewHolder(val view: HighlightDuetItem) : SectionViewHolder(view) {
        override fun bind(item: Any) {
            val (record, ping) = item as Pair<KaraokeRecord, ((KaraokeRecord) -> Any?)>
            view.bindRecord(record)
            view.callback = object : HighlightDuetItem.Callback {
                // Tags the log with this row's source id when the holder still has a valid
                // position within logSrcIds, then reports the record as added.
                override fun quit() {
                    // adapterPosition is -1 for a holder that is no longer bound, and it can reach
                    // past logSrcIds after a rebuild shrinks the lists; either case skips the tag.
                    val position = adapterPosition.takeIf { it >= 0 && it < logSrcIds.size }
                    position?.let { StatLogger.logSourceId = logSrcIds[it] }
                    listener?.onItemAdded(record)
                }

                // Runs the callback from rebuildItems, which sends a clone of the whole section
                // along with this record's index.
                override fun ping() {
                    ping(record)
                }
            }
        }
    }

    /**
     * Shows a whole type 30 section in one horizontal list; each bind replaces the nested
     * adapter's records and its listener.
     */
    inner class DuetHighlightViewHolder(view: OverScrollableRecyclerView) : SectionViewHolder(view) {
        val adapter = view.adapter as HighlightDuetAdapter
        override fun bind(item: Any) {
            val section = item as PagedList<KaraokeRecord>
            adapter.records = section.items
            val hasMore = section.hasMore
            adapter.notifyDataSetChanged()
            // A fresh listener is made on every bind so that onItemSent captures the section
            // currently bound.
            adapter.listener = object : HighlightDuetAdapter.Listener {
                // The other events of the list go to the section listener as they are.
                override fun handleItem(beat: Beat) { listener?.handleItem(beat) }
                override fun visitItem(beat: Beat) { listener?.visitItem(beat) }
                override fun onItemIndexed(record: KaraokeRecord, index: Int?) { listener?.onItemIndexed(record, index) }
                override fun onBatchIndexed(page: PagedList<KaraokeRecord>, position: Int) { listener?.onBatchIndexed(page, position) }
                override fun onBatchSent(page: PagedList<*>, position: Int) { listener?.onBatchSent(page, position) }

                override fun onItemAdded(record: KaraokeRecord) {
                    val position = adapterPosition.takeIf { it >= 0 && it < logSrcIds.size }
                    position?.let { StatLogger.logSourceId = logSrcIds[it] }
                    listener?.onItemAdded(record)
                }

                override fun onItemSent(record: KaraokeRecord) {
                    val position = adapterPosition.takeIf { it >= 0 && it < logSrcIds.size }
                    position?.let { StatLogger.logSourceId = logSrcIds[it] }
                    // indexOf gives -1 if the record is not in the section, and the first match if
                    // it appears twice.
                    listener?.onBatchSent(section.clone(), section.items.indexOf(record))
                }
            }
        }
    }

    /**
     * Follows the same flow as the highlight list, for type 26 sections shown in a two-row grid.
     */
    inner class DuetWaitingViewHolder(view: OverScrollableRecyclerView) : SectionViewHolder(view) {
        val adapter = view.adapter as WaitingDuetAdapter
        override fun bind(item: Any) {
            val section = item as PagedList<KaraokeRecord>
            adapter.records = section.items
            val hasMore = section.hasMore
            adapter.notifyDataSetChanged()
            adapter.listener = object : WaitingDuetAdapter.Listener {
                // The other events of the list go to the section listener as they are.
                override fun handleItem(beat: Beat) { listener?.handleItem(beat) }
                override fun visitItem(beat: Beat) { listener?.visitItem(beat) }
                override fun onItemIndexed(record: KaraokeRecord, index: Int?) { listener?.onItemIndexed(record, index) }
                override fun onBatchIndexed(page: PagedList<KaraokeRecord>, position: Int) { listener?.onBatchIndexed(page, position) }
                override fun onBatchSent(page: PagedList<*>, position: Int) { listener?.onBatchSent(page, position) }

                override fun onItemAdded(record: KaraokeRecord) {
                    val position = adapterPosition.takeIf { it >= 0 && it < logSrcIds.size }
                    position?.let { StatLogger.logSourceId = logSrcIds[it] }
                    listener?.onItemAdded(record)
                }

                // Sends a copy of the section rather than the live one, together with the record's
                // position in it.
                override fun onItemSent(record: KaraokeRecord) {
                    val position = adapterPosition.takeIf { it >= 0 && it < logSrcIds.size }
                    position?.let { StatLogger.logSourceId = logSrcIds[it] }
                    listener?.onBatchSent(section.clone(), section.items.indexOf(record))
                }
            }
        }
    }

    /**
     * Row for types 3 and 19; the row data is a Triple of beats, hasMore and the grid's row count.
     */
    inner class ForUPagerViewHolder(view: OverScrollableRecyclerView) : SectionViewHolder(view) {
        val adapter = view.adapter as BeatAdapter
        val layoutManager = view.layoutManager as GridLayoutManager
        override fun bind(item: Any) {
            val (beats, hasMore, spanCount) = item as Triple<ArrayList<Beat>, Boolean, Int>
            // Set before the data so the nested grid lays out with this section's row count, for
            // example 2 rows when numOfRow is 2.
            layoutManager.spanCount = spanCount
            adapter.beats = beats
            adapter.notifyDataSetChanged()
            adapter.listener = object : BeatAdapter.BeatListener {
                // Both beat events tag the log with this row's source id first, skipping the tag
                // when the position is -1 or past logSrcIds.
                override fun handleItem(beat: Beat) {
                    val position = adapterPosition.takeIf { it >= 0 && it < logSrcIds.size }
                    position?.let { StatLogger.logSourceId = logSrcIds[it] }
                    listener?.handleItem(beat)
                }

                override fun visitItem(beat: Beat) {
                    val position = adapterPosition.takeIf { it >= 0 && it < logSrcIds.size }
                    position?.let { StatLogger.logSourceId = logSrcIds[it] }
                    listener?.visitItem(beat)
                }
            }
        }
    }

    /**
     * Serves both -1 section titles and -2 see-all rows.
     */
    inner class TitleViewHolder(val binding: SectionTitleBinding) : SectionViewHolder(binding.root) {
        init {
            // The text size is set in pixels once, when the holder is created, from the dimension
            // resource, so it is not redone on each bind.
            binding.txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.resources.getDimension(R.dimen.home_for_u_section_title_text_size))
        }

        override fun bind(item: Any) {
            // The row data is a title, either a string resource id or a String, plus an optional
            // click callback.
            val (title, ping) = item as Pair<Any?, (() -> Any?)?>
            binding.icoBullet.hide()
            // A non-null callback shows the more label wired to it; null hides the label, so a
            // recycled holder does not show a label left over from an earlier row.
            ping?.let {
                binding.txtMore.show()
                binding.txtMore.setOnClickListener(ClickDispatcher(2, ping))
            } ?: binding.txtMore.hide()
            // Int titles, such as R.string.see_all on -2 rows, are resolved from resources.
            binding.txtTitle.text = if (title is Int) binding.root.resources.getString(title) else title as String?
        }
    }


    // Flattens the sections into rows: view types, bound data and log source ids per position
    fun rebuildItems() {
        // Built in fresh lists and assigned only at the end, so the adapter's lists are never read
        // half built.
        val viewTypes = ArrayList<Int>()
        val items = ArrayList<Any>()
        val logSrcIds = ArrayList<Int>()
        // Cleared first; it is set again only for a last section of type 31 that can load more.
        pendingLoadMore = null
        sections.forEach { section ->

            when (section.placeHolder) {
                // A titled section adds a -1 title row before its content row; the title's more
                // action appears only when the section has more, and it opens the section as a
                // batch.
                3, 19 -> {
                    if (!section.isEmpty()) {
                        if (section.hasTitle()) {
                            logSrcIds.add(section.logSrcId)
                            viewTypes.add(-1)
                            items.add(Pair(section.title, if (section.hasMore) {
                                ping@{
                                    StatLogger.logSourceId = section.logSrcId
                                    listener?.showBatch(section as PagedList<Beat>)
                                }
                            } else {
                                null
                            }))
                        }
                        logSrcIds.add(section.logSrcId)
                        // The row count is numOfRow for a RowPagedList whose numOfRow is above 0;
                        // otherwise it is 3, so a plain PagedList or a numOfRow of 0 both give 3.
                        viewTypes.add(section.placeHolder)
                        // Rows of the beat grid; three unless the section asks for more than zero
                        items.add(
                            Triple(
                                section.items,
                                section.hasMore,
                                (section as? RowPagedList<*>)?.numOfRow?.takeIf { it > 0 } ?: 3
                            )
                        )
                        pendingLoadMore = null
                    }
                }
                // Type 26 stores the section itself as its row data; its title's more action
                // queues the section as a batch.
                26 -> {
                    if (!section.isEmpty()) {
                        if (section.hasTitle()) {
                            logSrcIds.add(section.logSrcId)
                            viewTypes.add(-1)
                            items.add(Pair(section.title, if (section.hasMore) {
                                ping@{
                                    StatLogger.logSourceId = section.logSrcId
                                    listener?.queueBatch(section as PagedList<KaraokeRecord>)
                                }
                            } else {
                                null
                            }))
                        }
                        logSrcIds.add(section.logSrcId)
                        viewTypes.add(section.placeHolder)
                        items.add(section)
                        pendingLoadMore = null
                    }
                }
                // For type 30, a titled section with more gets a callback that does nothing, so
                // the more label is shown with an empty action.
                30 -> {
                    if (!section.isEmpty()) {
                        if (section.hasTitle()) {
                            logSrcIds.add(section.logSrcId)
                            viewTypes.add(-1)
                            items.add(Pair(section.title, if (section.hasMore) {
                                ping@{ }
                            } else {
                                null
                            }))
                        }
                        logSrcIds.add(section.logSrcId)
                        viewTypes.add(section.placeHolder)
                        items.add(section)
                        pendingLoadMore = null
                    }
                }
                // Type 31 spreads the section into one row per record instead of using a nested
                // list.
                31 -> {
                    if (!section.isEmpty()) {
                        if (section.hasTitle()) {
                            viewTypes.add(-1)
                            // The last section gets no more label; when it can load more, further
                            // paging goes through pendingLoadMore instead.
                            val more = if (section.hasMore && section !== sections.last()) {
                                ping@{ }
                            } else {
                                null
                            }
                            items.add(Pair(section.title, more))
                            // Here the log source id is added after the item, but each list still
                            // gets exactly one entry per row.
                            logSrcIds.add(section.logSrcId)
                        }
                        for (index in 0 until section.size()) {
                            viewTypes.add(section.placeHolder)
                            // The callback ignores its record argument and uses the captured
                            // index; for example, the third record sends the cloned section with
                            // index 2.
                            items.add(Pair(section.get(index), { record: KaraokeRecord ->
                                StatLogger.logSourceId = section.logSrcId
                                val actions = listener
                                if (actions != null) {
                                    (section as? PagedList<KaraokeRecord>)?.clone()?.let { actions.onBatchSent(it, index) }
                                }
                            }))

                            logSrcIds.add(section.logSrcId)
                        }
                        // A section that is not last and can load more ends with a -2 see-all row
                        // whose action only sets the log source id; the last section leaves its
                        // load-more info for onNearEnd.
                        if (section.canLoadMore()) {
                            if (section === sections.last()) {
                                pendingLoadMore = section.loadMoreInfo
                            } else {
                                viewTypes.add(-2)
                                items.add(Pair(R.string.see_all, { StatLogger.logSourceId = section.logSrcId }))
                                logSrcIds.add(section.logSrcId)
                                pendingLoadMore = null
                            }
                        }
                    }
                }
            }

        }
        // All three lists are replaced together so positions stay aligned across them; observers
        // are not notified here.
        this.viewTypes = viewTypes
        this.items = items
        this.logSrcIds = logSrcIds
    }
}
