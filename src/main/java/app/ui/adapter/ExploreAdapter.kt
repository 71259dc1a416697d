/*
 * Flattens a list of paged sections into one scrolling list of headers, record cells, horizontal
 * record strips, chart blocks and "see all" buttons, and sends taps to a single ExploreListener.
 * buildItems walks the sections and fills three parallel lists: view type, bound data and log
 * source id. getItemViewType, onBindViewHolder and trackPosition then read those lists by adapter
 * position, so buildItems must run after sections change and before the adapter is notified. Each
 * view holder casts its item back to the shape buildItems produced for that view type. Most taps
 * first set StatLogger.logSourceId from the row's id, then call the listener.
 */
package app.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DuetChartItemBinding
import app.binding.ItemBottomSheetBinding
import app.binding.SectionTitleBinding
import app.callback3.BatchAcceptor
import app.callback3.BumpSignal
import app.callback3.DisposeSignal
import app.callback3.ItemBatchEvents
import app.callback3.NodeEvents
import app.callback3.PageApplier
import app.callback3.PageToggle
import app.callback3.QueryAcceptor
import app.stats.StatLogger
import app.ui.view.ViewUtils
import com.garrato.karaoke.R
import app.model2.KaraokeRecord as Record
import app.model2.UserInfo
import app.model2.UserProfile2
import app.model.list.LoadMoreInfo
import app.model.list.PagedList as LoadMoreableSection
import app.model.list.RankedRecordList
import com.garrato.karaoke.ui.adapter.item.DuetChartItem
import com.garrato.karaoke.ui.adapter.item.DuetCreatorChartItem
import com.garrato.karaoke.ui.adapter.item.RecordItem
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView
import com.garrato.karaoke.ui.widget.textview.BlinkTextView
import decoration.ExploreDuetDecoration
import decoration.SectionSpacingDecoration

/**
 * The padding decoration supplies the values used to size grid record cells. settings is passed to
 * the duet creator chart on each bind.
 */
class ExploreAdapter(
  sections: ArrayList<LoadMoreableSection<*>>,
  private val padding: ExploreDuetDecoration,
  var settings: UserInfo?
) : BaseSlotAdapter<ExploreAdapter.BaseViewHolder>(5) {
  /**
   * This is the source list; changing it has no effect on what is shown until buildItems is called
   * again.
   */
  var sections = sections
  /**
   * viewTypes, items and logSrcIds are kept index-aligned by buildItems, with one entry of each
   * per adapter row.
   */
  var viewTypes = arrayListOf<Int>()
  var items = arrayListOf<Any>()
  private var logSrcIds = arrayListOf<Int>()
  /**
   * Set only when the last section is a grid section that can load more. In that case no "see all"
   * button is added, and onNearEnd passes this value to the listener instead.
   */
  private var loadMoreInfo: LoadMoreInfo? = null
  var listener :ExploreListener? = null

  interface ExploreListener :
    QueryAcceptor, ItemBatchEvents, PageApplier, PageToggle, BatchAcceptor, NodeEvents,
          BumpSignal, DisposeSignal

  override fun getItemCount(): Int {
    return items.size
  }

  override fun getItemViewType(position: Int): Int {
    return viewTypes[position]
  }

  /**
   * -2 and -1 are synthetic row types added by buildItems. The other numbers are section
   * placeHolder values. Type 9 and any unknown type fall through to the grid record cell.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      // "See all" button
      -2 -> ActionButtonViewHolder(
        inflater.inflate(
          R.layout.item_action_button,
          parent,
          false
        ) as TextView
      )

      // Section header
      -1 -> HeaderViewHolder(
        SectionTitleBinding.inflate(
          inflater,
          (parent as RecyclerView)
        )
      )

      // Horizontal list of records
      7 -> {
        // Built in code rather than inflated, as a horizontal strip with its own RecordAdapter.
        // The same decoration instance is handed to the adapter and added to the view.
        val view = OverScrollableRecyclerView(
          parent.context
        )
        view.isFocusableInTouchMode = false
        view.layoutParams =
          ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.layoutManager =
          OverScrollableRecyclerView.LinearLayoutManager(
            parent.context
          ).also { it.orientation = LinearLayoutManager.HORIZONTAL }
        val divider = SectionSpacingDecoration(parent.context)
        view.adapter = RecordAdapter(divider)
        view.addItemDecoration(divider)
        RecordListViewHolder(view)
      }

      // Duet creator chart
      33 -> {
        val view =
          inflater.inflate(R.layout.item_duet_creator_chart, parent, false) as DuetCreatorChartItem
        view.clipToOutline = true
        DuetCreatorViewHolder(view)
      }

      // Duet chart
      34 -> {
        // Binds the group layout by hand. Each lookup throws a NullPointerException naming the
        // missing resource, so a layout change fails here at creation time and not later during
        // bind.
        val view =
          inflater.inflate(R.layout.item_duet_chart_group, parent, false)
        fun missingView(id: Int) =
          NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val rowDuetChart1 =
          DuetChartItemBinding.bind(
            view.findViewById<View>(R.id.rowDuetChart1) ?: throw missingView(R.id.rowDuetChart1)
          )
        val rowDuetChart2 =
          DuetChartItemBinding.bind(
            view.findViewById<View>(R.id.rowDuetChart2) ?: throw missingView(R.id.rowDuetChart2)
          )
        val rowDuetChart3 =
          DuetChartItemBinding.bind(
            view.findViewById<View>(R.id.rowDuetChart3) ?: throw missingView(R.id.rowDuetChart3)
          )
        val txtMore = view.findViewById<BlinkTextView>(R.id.txtMore)
          ?: throw missingView(R.id.txtMore)
        val txtTitleDuetChart = view.findViewById<TextView>(R.id.txtTitleDuetChart)
          ?: throw missingView(R.id.txtTitleDuetChart)
        // txtToday is only checked for presence and is not kept in the binding.
        if (view.findViewById<TextView>(R.id.txtToday) == null) throw missingView(R.id.txtToday)
        val binding = ItemBottomSheetBinding(
          view as LinearLayout,
          rowDuetChart1, rowDuetChart2, rowDuetChart3, txtMore, txtTitleDuetChart
        )
        val holder = DuetChartViewHolder(binding)
        holder.itemView.clipToOutline = true
        holder
      }

      else -> {
        // Two record cells fit side by side. Example: a screen width of 1080, contentPadding of 16
        // and recordSpacing of 8 give (1080 - 32 - 8) / 2 = 520 px per cell. The width comes from
        // the system display metrics, not from the parent's width.
        val view = inflater.inflate(R.layout.item_record, parent, false) as RecordItem
        val viewHolder = RecordViewHolder(view)
        val params = view.layoutParams as RecyclerView.LayoutParams
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // Chia đôi đều nhau
        params.width =
          (screenWidth - padding.contentPadding * 2 - padding.recordSpacing) / 2
        viewHolder
      }
    }
  }

  override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    super.onBindViewHolder(holder, position)
    val data = items[position]
    holder.bind(data)
  }

  /**
   * With payloads, only DuetCreatorViewHolder reacts: each payload is treated as a list and handed
   * to updatePartial. Any other holder is left unchanged when payloads are present.
   */
  override fun onBindViewHolder(
    holder: BaseViewHolder,
    position: Int,
    payloads: MutableList<Any>
  ) {
    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, position)
      val data = items[position]
      holder.bind(data)
    } else (payloads as List<*>).forEach { update ->
      when (holder) {
        is DuetCreatorViewHolder -> {
          holder.item.updatePartial(update as List<Any?>)
        }
      }
    }
  }

  /**
   * Bound to a section of at least three records, because buildItems skips type 34 sections that
   * are shorter.
   */
  inner class DuetChartViewHolder(val binding: ItemBottomSheetBinding) :
    BaseViewHolder(binding.rootLayout) {
    override fun bind(data: Any) {
      data as LoadMoreableSection<Record>
      binding.statusText.text = data.title

      // The three rows show data[0..2] with ranks 1 to 3. A tap sends a copy of the whole section,
      // plus the row's index as the start position.
      arrayOf(binding.firstAction, binding.secondAction, binding.thirdAction).forEachIndexed {
        i,
        b ->
        (b as DuetChartItemBinding).item.callback = object : DuetChartItem.IDuetChartItemCallback {
          override fun ping() {
            trackPosition()
            listener?.onBatchSent(data.clone(), i)
          }
        }
        (b as DuetChartItemBinding).item.bindPodiumRecord(data[i], i + 1)
      }

      // Taps on the "more" text and on the whole block both call dispose, and neither one updates
      // the log source id.
      ViewUtils.onClick(binding.blinkText) {
        listener?.dispose()
      }
      ViewUtils.onClick(binding.rootLayout) {
        listener?.dispose()
      }
    }
  }

  /**
   * Does nothing unless buildItems left a loadMoreInfo, that is, unless the last section is a grid
   * that can load more.
   */
  override fun onNearEnd() {
    val loadMore = loadMoreInfo
    if (loadMore != null)
      listener?.onNodeAdded(loadMore)
  }

  /**
   * Builds into fresh lists and swaps them in at the end. It does not notify the adapter, so the
   * caller must do that. Sections that are empty, too short or of an unknown placeholder add no
   * rows at all.
   */
  fun buildItems() {
    val viewTypes9 = arrayListOf<Int>()
    val items9 = arrayListOf<Any>()
    val logSrcIds9 = arrayListOf<Int>()

    loadMoreInfo = null

    for (section in sections) {
      // Shared header "more" action: it records the section's log id, then asks the listener to
      // accept the section.
      val action: () -> Unit = {
        StatLogger.logSourceId = section.logSrcId
        listener?.acceptBatch(section as LoadMoreableSection<Record>)
      }

      when (section.placeHolder) {
        // Grid section: an optional header, one row per record, then either a "see all" button or,
        // for the last section, deferred paging through loadMoreInfo.
        9 -> {

          if (section.isEmpty()) continue
          // Example: a titled section of 4 records that can load more and is not last produces the
          // rows -1, 9, 9, 9, 9, -2, each with the section's log id.
          if (section.hasTitle()) {
            viewTypes9.add(-1)
            items9.add(
              Triple(
                section.bullet,
                section.title,
                if (section.hasMore && section !== sections.last()) action else null
              )
            )
            logSrcIds9.add(section.logSrcId)
          }
          val lastId = section.size()
          for (i in 0 until lastId) {
            viewTypes9.add(section.placeHolder)
            items9.add(
              Pair<Any?, (Record) -> Unit>(
                section[i]
              ) {
                StatLogger.logSourceId = section.logSrcId
                val listener = listener
                if (listener != null) {
                  // A copy of the section is sent, so the receiver does not share the adapter's
                  // list.
                  val batch = (section as? LoadMoreableSection<Record>)?.clone()
                  if (batch != null) listener.onBatchSent(batch, i)
                }
              }
            )
            logSrcIds9.add(section.logSrcId)
          }
          // Sections that cannot load more skip the shared log-id add at the bottom of the loop,
          // which keeps the lists aligned because no button row was added.
          if (!section.canLoadMore()) continue
          if (section === sections.last()) {
            loadMoreInfo = section.loadMoreInfo
            continue
          }
          // The button's log id is added by the shared step after the when block.
          viewTypes9.add(-2)
          items9.add(
            Pair<Int, () -> Unit>(
              R.string.see_all
            ) {
              StatLogger.logSourceId = section.logSrcId
              listener?.acceptBatch(section as LoadMoreableSection<Record>)
            }
          )
        }

        // Horizontal strip: an optional header, then the whole section as a single row for
        // RecordListViewHolder.
        7 -> {
          if (section.isEmpty()) continue
          if (section.hasTitle()) {
            viewTypes9.add(-1)
            items9.add(
              Triple(
                section.bullet,
                section.title,
                if (section.hasMore) action else null
              )
            )
            logSrcIds9.add(section.logSrcId)
          }
          viewTypes9.add(section.placeHolder)
          items9.add(section)
        }

        33 -> {
          // The chart needs three entries. Shorter sections, or sections that are not ranked
          // lists, are dropped.
          if (section is RankedRecordList && section.size() >= 3) {
            viewTypes9.add(section.placeHolder)
            items9.add(
              Triple(
                section.title,
                section.items,
                section.myRank
              )
            )
          } else continue
        }

        34 -> {
          if (section.size() >= 3) {
            viewTypes9.add(section.placeHolder)
            items9.add(section)
          } else continue
        }

        else -> continue
      }
      // This adds the log id for the last row added above: the button, the strip, or the chart.
      logSrcIds9.add(section.logSrcId)
      loadMoreInfo = null
    }

    viewTypes = viewTypes9
    items = items9
    logSrcIds = logSrcIds9
  }

  abstract inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun trackPosition() {
      // bindingAdapterPosition is -1 when the holder is not bound. The range check also guards
      // against a position past the current list.
      val position = bindingAdapterPosition
      if (position >= 0 && position < logSrcIds.size) {
        val id = logSrcIds[position]
        StatLogger.logSourceId = id
      }
    }

    abstract fun bind(data: Any)
  }

  inner class HeaderViewHolder(val binding: SectionTitleBinding) :
    BaseViewHolder(binding.root) {
    override fun bind(data: Any) {
      // Expects the Triple(bullet, title, action-or-null) built in buildItems. A null action hides
      // the "more" link.
      val header = data as Triple<*, *, *>
      val bullet = header.first as String
      val title = header.second as String
      val action = header.third as (() -> Unit)?

      binding.icoBullet.loadImage(
        bullet, R.drawable.placeholder_rectangle
      )
      binding.txtTitle.text = title
      if (action == null) ViewUtils.hide(binding.txtMore)
      else {
        ViewUtils.show(binding.txtMore)
        binding.txtMore.setOnClickListener { action() }
      }
    }
  }

  inner class RecordListViewHolder(private val recyclerView: OverScrollableRecyclerView) :
    BaseViewHolder(recyclerView) {

    private val adapter = recyclerView.adapter as RecordAdapter

    /**
     * When a recycled strip already held records, it is scrolled back to the start after layout.
     * Its listener is replaced on every bind so callbacks use this holder's position.
     */
    override fun bind(data: Any) {
      if (adapter.records.isNotEmpty()) recyclerView.post {
        recyclerView.scrollToPosition(0)
      }
      val records = data as LoadMoreableSection<Record>
      adapter.records = records
      adapter.notifyDataSetChanged()
      adapter.listener = object : RecordAdapter.RecordListener {
        override fun acceptBatch(records: LoadMoreableSection<Record>) {
          trackPosition()
          listener?.acceptBatch(records)
        }

        override fun onBatchIndexed(playlist: LoadMoreableSection<Record>, position: Int) { listener?.onBatchIndexed(playlist, position) }

        override fun onItemSent(record: Record) { listener?.onItemSent(record) }

        override fun onBatchSent(playlist: LoadMoreableSection<*>, startIndex: Int) {
          trackPosition()
          listener?.onBatchSent(playlist, startIndex)
        }
      }
    }
  }

  inner class ActionButtonViewHolder(private val textView: TextView) :
    BaseViewHolder(textView) {
    override fun bind(data: Any) {
      // Expects the Pair(string resource id, click action) that buildItems creates for type -2.
      val pair = data as Pair<Int, (() -> Unit)>
      val title = pair.first
      val action = pair.second
      textView.setText(title)
      textView.setOnClickListener { action() }
    }
  }

  inner class RecordViewHolder(private val item: RecordItem) :
    BaseViewHolder(item) {

    override fun bind(data: Any) {
      // Expects the Pair(record, action) from a grid section. The action sends a copy of the
      // section with this record's index.
      val pair = data as Pair<Record, (Record) -> Unit>
      val record = pair.first
      val action = pair.second
      item.bindRecord(record)
      item.callback = object : RecordItem.Callback {
        override fun ping() {
          trackPosition()
          action(record)
        }
      }
    }
  }

  inner class DuetCreatorViewHolder(val item: DuetCreatorChartItem) :
    BaseViewHolder(item) {
    override fun bind(data: Any) {
      // Expects the Triple(title, profiles, myRank) from a ranked list. buildItems only adds it
      // when the section has at least three entries, so indices 0 to 2 are read directly.
      val pair = data as Triple<String, ArrayList<UserProfile2>, Int>
      val bullet = pair.first
      val cachedAuthors = pair.second
      val myRank = pair.third
      item.bind(bullet, cachedAuthors[0], cachedAuthors[1], cachedAuthors[2], myRank, settings)
      item.callback = object : DuetCreatorChartItem.Callback {
        override fun onItem1Click() {
          trackPosition()
          listener?.applyPage(cachedAuthors[0])
        }

        override fun onItem2Click() {
          trackPosition()
          listener?.applyPage(cachedAuthors[1])
        }

        override fun onItem3Click() {
          trackPosition()
          listener?.applyPage(cachedAuthors[2])
        }

        // "More" calls bump, while a tap on one of the three profiles opens that profile through
        // applyPage.
        override fun onMoreClick() {
          trackPosition()
          listener?.bump()
        }
      }
    }
  }
}
