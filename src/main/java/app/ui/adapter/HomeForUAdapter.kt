/*
 * Turns a list of paged home-screen sections into one flat RecyclerView list, where each row is a
 * section title, a single item or a whole horizontal strip. rebuildItems walks sections and fills
 * three parallel lists: row types, row payloads and each row's log source id. onCreateViewHolder
 * builds a holder from the row type, and onBindViewHolder hands that holder its payload. Holders
 * forward user events to listener, and most first copy their row's log source id into
 * StatLogger.logSourceId. rebuildItems also decides which section, if any, onNearEnd asks listener
 * to load more for.
 */
package app.ui.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.BeatItem
import com.garrato.karaoke.ui.adapter.item.InteractedBeatItem
import com.garrato.karaoke.ui.widget.BannerViewPager
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView
import app.model.list.LoadMoreInfo
import app.model.list.PagedList
import app.model.list.RowPagedList
import app.model2.Banner2
import app.model2.Banner4
import app.model2.Beat
import app.model2.Song
import app.model2.Genre
import app.model2.KaraokeRecord
import app.model2.Topic
import app.home.pager.BannerPagerAdapter
import app.binding.SectionTitleBinding
import app.ui.view.hide
import app.ui.view.show
import app.ui.snap.GridSnapHelper
import app.ui.binding.CommentClickListener
import app.stats.StatLogger
import app.callback3.ItemHandler
import app.callback3.GroupVisitor
import app.callback3.DismissSignal
import app.callback3.ItemVisitor
import app.callback3.ResetSignal
import app.callback3.TextActions
import app.callback3.NodeEvents
import app.callback3.LinkAcceptor
import app.callback3.ItemEvent
import app.callback3.ItemEvents
import app.callback3.ItemBatchEvents
import app.callback3.IdleSignal
import app.callback3.StrEvent
import decoration.GridPaddingDecoration
import decoration.TopicDecoration
import decoration.HorizontalListDecoration
import decoration.TrendingBeatDecoration
import decoration.DuetWaitingDecoration
import decoration.HomeForUGridDecoration
import app.dispatch.DelayedPlaybackTask
import presenter.callbacks.DelayedAction
import presenter.callbacks.DelayedTaskRunner

/**
 * config supplies contentPadding and genreSpacing, which onCreateViewHolder uses to size the genre
 * thumbnails and the single card images.
 */
class HomeForUAdapter(
    var config: HomeForUGridDecoration
) : BaseSlotAdapter<RecyclerView.ViewHolder>(5) {

    /**
     * One object implements every callback the nested lists and banners raise, so the same
     * listener can be forwarded to each of them. It can also be given directly to a
     * BannerViewPager as its visible-rect callback.
     */
    interface HomeForUListener : ItemHandler, GroupVisitor, DismissSignal, ItemVisitor,
        ResetSignal, TextActions, NodeEvents, LinkAcceptor, ItemEvent, ItemEvents,
        ItemBatchEvents, IdleSignal, StrEvent, BannerViewPager.VisibleRectCallback

    /**
     * Most holder callbacks read this at event time, so a later assignment reaches holders that
     * already exist. The banner callback is the exception: it is copied once when the banner view
     * is created.
     */
    @JvmField var listener: HomeForUListener? = null

    /**
     * rebuildItems reads this as its input. Each section's placeHolder value picks how it is laid
     * out; sections with any other value produce no rows.
     */
    var sections = ArrayList<PagedList<*>>()
    /**
     * Set by rebuildItems and read by onNearEnd. It is null unless a non-empty section of type 3
     * or 15 that can load more produced the value and no later non-empty section of another
     * handled type cleared it.
     */
    var pendingLoadMore: LoadMoreInfo? = null
    /**
     * itemTypes, itemData and logSrcIds are parallel: index i in each describes adapter row i.
     * rebuildItems replaces all three together. getItemCount uses itemData's size, and
     * getItemViewType indexes itemTypes.
     */
    var itemTypes = ArrayList<Int>()
    var itemData = ArrayList<Any?>()
    /**
     * Holds the owning section's logSrcId for every row, title rows included. Holders index it
     * with their adapter position before forwarding an event, so it must stay the same length as
     * the other two lists.
     */
    @JvmField var logSrcIds = ArrayList<Int?>()

    /**
     * Base for every holder this adapter creates. onBindViewHolder casts each holder to it and
     * passes the row's untyped payload to bind, which casts it to the shape rebuildItems stored
     * for that row type.
     */
    abstract inner class SectionHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: Any?)
    }

    /**
     * Row type -1. The payload is (bullet image url, title, more callback); a null bullet or
     * callback hides the matching view.
     */
    inner class SectionTitleHolder(
        val binding: SectionTitleBinding
    ) : SectionHolder(binding.root) {

        init {
            // The size is set in pixels from a dimension resource once, at creation. The view
            // keeps it across rebinds.
            binding.txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.resources.getDimension(R.dimen.home_for_u_section_title_text_size))
        }

        override fun bind(item: Any?) {
            // The cast is unchecked. The payload must be the Triple that rebuildItems builds for
            // title rows.
            val data = item as Triple<String?, String?, (() -> Unit)?>
            val bullet = data.first
            val title = data.second
            val moreCallback = data.third

            if (bullet == null) {
                binding.icoBullet.hide()
            } else {
                binding.icoBullet.show()
                binding.icoBullet.loadImage(bullet, R.drawable.placeholder_rectangle)
            }

            // A non-null callback shows the more text even when it does nothing. rebuildItems
            // passes an empty lambda for several section types just to get that text shown.
            if (moreCallback == null) {
                binding.txtMore.hide()
            } else {
                binding.txtMore.show()
                binding.txtMore.setOnClickListener(
                    CommentClickListener(1, moreCallback)
                )
            }

            binding.txtTitle.text = title
        }

    }

    /**
     * Row type 1. Wraps a BannerViewPager whose BannerPagerAdapter onCreateViewHolder created. The
     * banner adapter's listener is installed once here rather than on each bind.
     */
    inner class BannerHolder(
        val banner: BannerViewPager
    ): SectionHolder(banner) {

        val bannerAdapter = (banner.adapter as BannerPagerAdapter)
            .apply {
                listener = object : BannerPagerAdapter.BannerListener2 {
                    // The banner list's other text events go to the listener as they are.
                    override fun onKey(key: String) { this@HomeForUAdapter.listener?.onKey(key) }
                    override fun onUpdateAt(text: String, position: Int?) { this@HomeForUAdapter.listener?.onUpdateAt(text, position) }

                    // adapterPosition is read when the event fires, not when the holder was bound.
                    // It is -1 when the holder has no position, so the range check skips logging
                    // in that case but still forwards the event.
                    override fun onInfo(info: String) {
                        val position = adapterPosition
                        if (position >= 0 && position < logSrcIds.size) {
                            val sid = logSrcIds[position]
                            StatLogger.logSourceId = sid
                        }
                        this@HomeForUAdapter.listener?.onInfo(info)
                    }
                }
            }

        override fun bind(item: Any?) {
            // Payload built by rebuildItems for type 1: the banners, plus the non-null bannerIds
            // of those banners. Because mapNotNull drops null ids, the id list can be shorter than
            // the banner list.
            val data = item as Pair<List<Banner2>, ArrayList<String>>
            val banners = data.first
            val imposIds = data.second

            // The banner adapter's list is refilled in place and then fully redrawn. This is
            // needed because the same holder is reused for other type 1 rows.
            bannerAdapter.banners.clear()
            bannerAdapter.banners.addAll(banners)
            bannerAdapter.notifyDataSetChanged()
            banner.impsIds = imposIds
        }

    }

    /**
     * Row type 3: one Beat per row. Stop forwards to handleItem and ping forwards to visitItem,
     * each after logging the row's source id.
     */
    inner class BeatHolder(
        private val beatItem: BeatItem
    ) : SectionHolder(beatItem) {

        override fun bind(item: Any?) {
            val beat = item as Beat
            beatItem.bind(beat)
            // A new callback is set on every bind so that it captures the beat now shown. A
            // recycled view therefore never reports the beat it showed before.
            beatItem.setCallback(object : BeatItem.BeatItemCallback {
                override fun stop() {
                    val position = adapterPosition
                    if (position >= 0 && position < logSrcIds.size) {
                        val sid = logSrcIds[position]
                        StatLogger.logSourceId = sid
                    }
                    listener?.handleItem(beat)
                }

                override fun ping() {
                    val position = adapterPosition
                    if (position >= 0 && position < logSrcIds.size) {
                        val sid = logSrcIds[position]
                        StatLogger.logSourceId = sid
                    }
                    listener?.visitItem(beat)
                }
            })
        }

    }

    /**
     * Rows of type 6. These reach this holder through the else branch of onCreateViewHolder. The
     * events go to the same listener methods as BeatHolder, but use the interacted-beat layout.
     */
    inner class InteractedBeatHolder(
        val interactedBeat: InteractedBeatItem
    ) : SectionHolder(interactedBeat) {

        override fun bind(item: Any?) {
            val beat = item as Beat
            interactedBeat.bindBeat(beat)
            interactedBeat.callback = object : InteractedBeatItem.Callback {
                override fun stop() {
                    val position = adapterPosition
                    if (position >= 0 && position < logSrcIds.size) {
                        val sid = logSrcIds[position]
                        StatLogger.logSourceId = sid
                    }
                    listener?.handleItem(beat)
                }

                override fun ping() {
                    val position = adapterPosition
                    if (position >= 0 && position < logSrcIds.size) {
                        val sid = logSrcIds[position]
                        StatLogger.logSourceId = sid
                    }
                    listener?.visitItem(beat)
                }
            }
        }
    }

    /**
     * Row type 15: one Genre per row. It shows the genre's thumb image; the view's size was fixed
     * in onCreateViewHolder.
     */
    inner class ThumbHolder(
        val thumb: RoundedImageView
    ) : SectionHolder(thumb) {

        override fun bind(item: Any?) {
            val genre = item as Genre
            thumb.loadImage(genre.thumb, R.drawable.placeholder_rectangle)
            // The click handler is rebuilt on every bind with this genre and the adapter, so a
            // click acts on the genre currently shown.
            thumb.setOnClickListener(DeferredClickHandler(this, this@HomeForUAdapter, item, 0))
        }

    }

    /**
     * Row type 29. The payload is the section's whole item list, but only the first Banner4 is
     * drawn. The click handler receives the whole list.
     */
    inner class CardImageHolder(
        val image: RoundedImageView
    ) : SectionHolder(image) {

        override fun bind(item: Any?) {
            val data = item as MutableList<Banner4>
            val banner = data[0]
            image.loadImage(banner.imageUrl, R.drawable.placeholder_rectangle)
            image.setOnClickListener(DeepLinkClickListener(this, this@HomeForUAdapter, item))
        }
    }

    /**
     * Row type 28: a horizontal strip of Banner4 links drawn by a CardImageAdapter2 that
     * onCreateViewHolder created together with the strip.
     */
    inner class QuickLinkHolder(
        val recyclerView: OverScrollableRecyclerView
    ) : SectionHolder(recyclerView) {

        val adapter = recyclerView.adapter as CardImageAdapter2

        override fun bind(item: Any?) {
            val data = item as ArrayList<Banner4>
            // The list is checked before it is replaced. On a rebind of a holder that already
            // showed links, a DelayedAction is posted to the strip, and it runs after this bind
            // has installed the new links.
            if (adapter.links.isNotEmpty()) {
                recyclerView.post(DelayedAction(3, this@QuickLinkHolder))
            }
            adapter.links = data
            adapter.notifyDataSetChanged()
            // The listener is replaced on each bind. onInfo logs this row's source id before
            // forwarding, while the other two events are forwarded without logging.
            adapter.listener = object : CardImageAdapter2.CardListener {
                // The card list's other text events go to the listener as they are.
                override fun onKey(key: String) { listener?.onKey(key) }
                override fun onUpdateAt(text: String, position: Int?) { listener?.onUpdateAt(text, position) }

                override fun onInfo(info: String) {
                    val position = adapterPosition
                    if (position >= 0 && position < logSrcIds.size) {
                        val sid = logSrcIds[position]
                        StatLogger.logSourceId = sid
                    }
                    listener?.onInfo(info)
                }
            }
        }

    }

    /**
     * Row type 22. The payload is (topics, hasMore), and both values are pushed into the strip's
     * TopicAdapter2 before it redraws.
     */
    inner class TopicHolder(
        val recyclerView: OverScrollableRecyclerView
    ) : SectionHolder(recyclerView) {

        val adapter = recyclerView.adapter as TopicAdapter2

        override fun bind(item: Any?) {
            val data = item as Pair<ArrayList<Topic>, Boolean>
            val topics = data.first
            val hasMore = data.second
            // As in QuickLinkHolder, the posted task is queued only when the strip already held
            // topics. It runs after the new topics are set below.
            if (adapter.items.isNotEmpty()) {
                recyclerView.post(
                    DelayedPlaybackTask(3, this@TopicHolder)
                )
            }
            adapter.items = topics
            adapter.hasMore = hasMore
            adapter.notifyDataSetChanged()
            adapter.listener = object : TopicAdapter2.TopicListener {
                override fun onChanged() {
                    val position = adapterPosition
                    if (position >= 0 && position < logSrcIds.size) {
                        val sid = logSrcIds[position]
                        StatLogger.logSourceId = sid
                    }
                    listener?.onChanged()
                }

                override fun acceptLink(topic: Topic) {
                    val position = adapterPosition
                    if (position >= 0 && position < logSrcIds.size) {
                        val sid = logSrcIds[position]
                        StatLogger.logSourceId = sid
                    }
                    listener?.acceptLink(topic)
                }
            }
        }

    }

    /**
     * Row type 32. The payload is (songs, showFooter). Only onStr logs the row's source id; idle
     * is forwarded without logging.
     */
    inner class TrendingBeatHolder(
        val recyclerView: OverScrollableRecyclerView
    ) : SectionHolder(recyclerView) {

        val adapter = recyclerView.adapter as TrendingAdapter

        override fun bind(item: Any?) {
            val data = item as Pair<ArrayList<Song>, Boolean>
            val beats = data.first
            val showFooter = data.second
            // The task is queued only on a rebind of a strip that already had songs, and it runs
            // after the new list and footer flag are in place.
            if (adapter.items.isNotEmpty()) {
                recyclerView.post(
                    DelayedTaskRunner(2, this@TrendingBeatHolder)
                )
            }
            adapter.items = beats
            adapter.showFooter = showFooter
            adapter.notifyDataSetChanged()

            adapter.listener = object : TrendingAdapter.TrendingListener {
                override fun onStr(str: String) {
                    val position = adapterPosition
                    if (position >= 0 && position < logSrcIds.size) {
                        val sid = logSrcIds[position]
                        StatLogger.logSourceId = sid
                    }
                    listener?.onStr(str)
                }

                override fun idle() {
                    listener?.idle()
                }
            }
        }

    }

    /**
     * Row type 26. Its payload is the section itself, not just its items, because the send events
     * below need the section.
     */
    inner class DuetWaitingHolder(
        recyclerView: OverScrollableRecyclerView
    ) : SectionHolder(recyclerView) {

        val adapter = recyclerView.adapter as WaitingDuetAdapter

        override fun bind(item: Any?) {
            val section = item as PagedList<KaraokeRecord>
            val records = section.items
            // The strip's adapter is given the section's items list itself, and then the strip is
            // redrawn.
            adapter.records = records

            section.hasMore
            adapter.notifyDataSetChanged()

            // The listener is rebuilt on each bind so that onItemSent captures the section shown
            // by this row.
            adapter.listener = object : WaitingDuetAdapter.Listener {
                // The other events of the list go to the section listener as they are.
                override fun handleItem(beat: Beat) { listener?.handleItem(beat) }
                override fun visitItem(beat: Beat) { listener?.visitItem(beat) }
                override fun onItemIndexed(record: KaraokeRecord, index: Int?) { listener?.onItemIndexed(record, index) }
                override fun onBatchIndexed(page: PagedList<KaraokeRecord>, position: Int) { listener?.onBatchIndexed(page, position) }
                override fun onBatchSent(page: PagedList<*>, position: Int) { listener?.onBatchSent(page, position) }

                override fun onItemAdded(record: KaraokeRecord) {
                    val position = adapterPosition
                    if (position >= 0 && position < logSrcIds.size) {
                        val sid = logSrcIds[position]
                        StatLogger.logSourceId = sid
                    }
                    listener?.onItemAdded(record)
                }

                // A sent record is reported as a batch: listener.onBatchSent gets section.clone()
                // and the record's index in section.items. The index is -1 if the record is not in
                // that list.
                override fun onItemSent(record: KaraokeRecord) {
                    val position = adapterPosition
                    if (position >= 0 && position < logSrcIds.size) {
                        val sid = logSrcIds[position]
                        StatLogger.logSourceId = sid
                    }
                    listener?.onBatchSent(section.clone(), section.items.indexOf(record))
                }

            }
        }
    }

    /**
     * Row type 19: a horizontal grid of beats that snaps via GridSnapHelper. The payload is
     * (beats, hasMore, row count).
     */
    inner class PagerBeatHolder(
        recyclerView: OverScrollableRecyclerView
    ) : SectionHolder(recyclerView) {

        val adapter = recyclerView.adapter as BeatAdapter
        val layoutManager = recyclerView.layoutManager as GridLayoutManager

        override fun bind(item: Any?) {
            val data = item as Triple<ArrayList<Beat>, Boolean, Int>
            val beats = data.first
            val hasMore = data.second
            val row = data.third

            // In a horizontal GridLayoutManager the spans are rows, so this sets how many beats
            // are stacked vertically. For example, a RowPagedList with numOfRow 2 gives 2 rows;
            // any other section gives the default of 3. The hasMore value from the payload is not
            // used here.
            layoutManager.spanCount = row
            adapter.beats = beats
            adapter.notifyDataSetChanged()
            // Both events log this row's source id before forwarding. The listener object is
            // replaced on every bind.
            adapter.listener = object : BeatAdapter.BeatListener {
                override fun handleItem(beat: Beat) {
                    val position = adapterPosition
                    if (position >= 0 && position < logSrcIds.size) {
                        val sid = logSrcIds[position]
                        StatLogger.logSourceId = sid
                    }
                    listener?.handleItem(beat)
                }

                override fun visitItem(beat: Beat) {
                    val position = adapterPosition
                    if (position >= 0 && position < logSrcIds.size) {
                        val sid = logSrcIds[position]
                        StatLogger.logSourceId = sid
                    }
                    listener?.visitItem(beat)
                }
            }
        }

    }

    /**
     * The row count follows itemData, which rebuildItems fills in step with itemTypes and
     * logSrcIds.
     */
    override fun getItemCount(): Int {
        return itemData.size
    }

    override fun getItemViewType(position: Int): Int {
        return itemTypes[position]
    }

    /**
     * Each view type rebuildItems can emit maps to one holder class. Strip types build their own
     * RecyclerView, layout manager, decoration and inner adapter here, once per holder, so bind
     * only swaps data.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            -1 -> {
                // The cast requires that this adapter is attached to a RecyclerView.
                val binding = SectionTitleBinding.inflate(inflater, parent as RecyclerView)
                SectionTitleHolder(binding)
            }

            3 -> {
                val beatItem = inflater.inflate(R.layout.item_beat, parent, false) as BeatItem
                BeatHolder(beatItem)
            }

            // The banner pager starts with an empty banner list; BannerHolder.bind fills it.
            1 -> {
                val banner = BannerViewPager(parent.context, null)
                val adapter = BannerPagerAdapter(ArrayList())
                banner.adapter = adapter
                // Hands over the listener current at creation time. A listener assigned later does
                // not reach banners created earlier.
                banner.callback = listener
                BannerHolder(banner)
            }

            15 -> {
                val thumb = inflater.inflate(R.layout.item_card_image, parent, false) as RoundedImageView
                val holder = ThumbHolder(thumb)
                // apply returns holder itself, so this branch still yields the holder after sizing
                // its view.
                holder.apply {
                    val lp = thumb.layoutParams as RecyclerView.LayoutParams
                    // Two thumbnails share one line of the full screen width, minus both side
                    // paddings and one gap, at a 3:1 aspect ratio. For example, with a width of
                    // 1080 px, padding 32 and spacing 16: (1080 − 64 − 16) / 2 = 500 wide and 500
                    // / 3 = 166 high, with integer division.
                    val width = (Resources.getSystem().displayMetrics.widthPixels - config.contentPadding * 2 - config.genreSpacing) / 2
                    lp.width = width
                    lp.height = width / 3
                }
            }

            29 -> {
                val image = inflater.inflate(R.layout.item_card_image, parent, false) as RoundedImageView
                val holder = CardImageHolder(image)
                holder.apply {
                    val lp = image.layoutParams as RecyclerView.LayoutParams
                    // One card spans the screen width minus both side paddings, at 9:1. For
                    // example, 1080 − 2 × 32 = 1016 wide and 1016 / 9 = 112 high.
                    val width = Resources.getSystem().displayMetrics.widthPixels - config.contentPadding * 2
                    lp.width = width
                    lp.height = width / 9
                }
            }

            28 -> {
                val recyclerView = OverScrollableRecyclerView(parent.context).apply {
                    // Touch focus is turned off on each nested strip; only the scroll content
                    // differs between these branches.
                    isFocusableInTouchMode = false
                    val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams = lp
                    layoutManager = OverScrollableRecyclerView.LinearLayoutManager(parent.context).apply {
                        orientation = RecyclerView.HORIZONTAL
                    }
                    val decoration = HorizontalListDecoration(parent.context)
                    // The same decoration object is passed to the inner adapter and also added to
                    // the strip, so both work from one instance.
                    adapter = CardImageAdapter2(decoration)
                    addItemDecoration(decoration)
                }
                QuickLinkHolder(recyclerView)
            }

            32 -> {
                val recyclerView = OverScrollableRecyclerView(parent.context).apply {
                    isFocusableInTouchMode = false
                    val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams = lp
                    layoutManager = OverScrollableRecyclerView.LinearLayoutManager(parent.context).apply {
                        orientation = RecyclerView.HORIZONTAL
                    }
                    val decoration = TrendingBeatDecoration(parent.context)
                    adapter = TrendingAdapter(decoration)
                    addItemDecoration(decoration)
                }
                TrendingBeatHolder(recyclerView)
            }

            22 -> {
                val recyclerView = OverScrollableRecyclerView(parent.context)
                recyclerView.apply {
                    isFocusableInTouchMode = false
                    val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams = lp
                    layoutManager = OverScrollableRecyclerView.LinearLayoutManager(parent.context).apply {
                        orientation = RecyclerView.HORIZONTAL
                    }
                    val decoration = TopicDecoration(parent.context)
                    adapter = TopicAdapter2(decoration)
                    addItemDecoration(decoration)
                }
                TopicHolder(recyclerView)
            }

            19 -> {
                val recyclerView = OverScrollableRecyclerView(parent.context).apply {
                    isFocusableInTouchMode = false
                    val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams = lp
                    // The grid starts with 3 spans. PagerBeatHolder.bind overwrites this with the
                    // row count carried in the payload.
                    layoutManager = OverScrollableRecyclerView.GridLayoutManager(parent.context, 3).apply {
                        orientation = RecyclerView.HORIZONTAL
                    }
                    val decoration = GridPaddingDecoration(parent.context)
                    adapter = BeatAdapter(decoration)
                    addItemDecoration(decoration)
                    // The snap helper attaches once to this strip and stays with it across
                    // rebinds.
                    val snapHelper = GridSnapHelper(parent.context)
                    snapHelper.attachToRecyclerView(this)
                }
                PagerBeatHolder(recyclerView)
            }

            26 -> {
                val recyclerView = OverScrollableRecyclerView(parent.context).apply {
                    isFocusableInTouchMode = false
                    val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams = lp
                    layoutManager = OverScrollableRecyclerView.LinearLayoutManager(parent.context).apply {
                        orientation = RecyclerView.HORIZONTAL
                    }
                    val decoration = DuetWaitingDecoration(parent.context)
                    // Unlike the other strips, this inner adapter is created without the
                    // decoration.
                    adapter = WaitingDuetAdapter()
                    addItemDecoration(decoration)
                }
                DuetWaitingHolder(recyclerView)
            }

            else -> {
                // Of the types rebuildItems emits, only 6 has no branch of its own, so type 6 rows
                // get this holder. Any other unknown type would get it too.
                val beatItem = inflater.inflate(R.layout.item_beat_interacted, parent, false) as InteractedBeatItem
                InteractedBeatHolder(beatItem)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sectionHolder = holder as SectionHolder
        // The base adapter's bind step runs before the holder receives its payload.
        super.onBindViewHolder(sectionHolder, position)
        val data = itemData[position]
        sectionHolder.bind(data)
    }

    /**
     * Does nothing unless rebuildItems left a pendingLoadMore value and a listener is set;
     * otherwise the value is passed to onNodeAdded. The value is not cleared here, so repeated
     * calls pass the same value again.
     */
    override fun onNearEnd() {
        if (pendingLoadMore != null && listener != null) {
            listener!!.onNodeAdded(pendingLoadMore!!)
        }
    }

    /**
     * Flattens [sections] into rows; a row of type -1 is a section title.
     * Empty sections are skipped and leave [pendingLoadMore] untouched.
     */
    fun rebuildItems() {
        // All rows are built into temporary lists, then swapped in together at the end. This keeps
        // the three lists the same length. No notify call is made here, so the RecyclerView shows
        // the new rows only after the caller notifies.
        val tempTypes = ArrayList<Int>()
        val tempItems = ArrayList<Any?>()
        val tempIds = ArrayList<Int?>()
        // Cleared first, so the result depends only on this pass over sections.
        pendingLoadMore = null

        sections.forEach { section ->
            when (section.placeHolder) {
                1 -> {
                    if (!section.isEmpty) {
                        if (section.hasTitle()) {
                            tempIds.add(section.logSrcId)
                            tempTypes.add(-1)
                            // Every section type builds its title row the same way: the section's
                            // logSrcId, type -1, and (bullet, title, callback). The callback is
                            // null when the section has no more items. For type 1 it is an empty
                            // lambda, which only makes the more text appear.
                            tempItems.add(
                                Triple(
                                    section.bullet,
                                    section.title,
                                    when {
                                        section.hasMore -> {
                                            {}
                                        }

                                        else -> {
                                            null
                                        }
                                    }
                                )
                            )
                        }

                        tempIds.add(section.logSrcId)
                        tempTypes.add(section.placeHolder)
                        // The whole banner section becomes a single row.
                        tempItems.add(
                            Pair(
                                section.items,
                                ArrayList(section.items.mapNotNull { (it as Banner2).bannerId })
                            )
                        )

                        // Any pending load-more left by an earlier section is dropped once a
                        // non-empty banner section follows it.
                        pendingLoadMore = null
                    }
                }

                // Type 3 expands into one row per beat, all tagged with the section's logSrcId.
                3 -> {
                    if (!section.isEmpty) {
                        if (section.hasTitle()) {
                            tempIds.add(section.logSrcId)
                            tempTypes.add(-1)
                            tempItems.add(
                                Triple(
                                    section.bullet,
                                    section.title,
                                    when {
                                        // The more text appears only when the section has more
                                        // items and is not the last entry of sections, compared by
                                        // identity. For example, with sections [A, B] where both
                                        // are type 3 and have more items, A's title shows the more
                                        // text and B's does not.
                                        section.hasMore && section !== sections.last() -> {
                                            {}
                                        }

                                        else -> {
                                            null
                                        }
                                    }
                                )
                            )
                        }

                        for (i in 0 until section.size) {
                            tempIds.add(section.logSrcId)
                            tempTypes.add(section.placeHolder)
                            tempItems.add(section[i])
                        }

                        // A section that cannot load more leaves any earlier value in place. For
                        // example, [loadable 3, non-loadable 3] keeps the first section's info,
                        // while [loadable 3, non-empty 22] ends with null.
                        if (section.canLoadMore()) {
                            pendingLoadMore = section.loadMoreInfo
                        }
                    }
                }

                6 -> {
                    if (!section.isEmpty) {
                        if (section.hasTitle()) {
                            tempIds.add(section.logSrcId)
                            tempTypes.add(-1)
                            tempItems.add(
                                Triple(
                                    section.bullet,
                                    section.title,
                                    when {
                                        // The more callback logs the section's source id itself
                                        // before calling reset, because title rows have no holder
                                        // callback that logs it.
                                        section.hasMore -> {
                                            {
                                                StatLogger.logSourceId = section.logSrcId
                                                listener?.reset()
                                            }
                                        }

                                        else -> {
                                            null
                                        }
                                    }
                                )
                            )
                        }

                        // Each item becomes its own type 6 row; onCreateViewHolder turns these
                        // into InteractedBeatHolder.
                        for (i in 0 until section.size) {
                            tempIds.add(section.logSrcId)
                            tempTypes.add(section.placeHolder)
                            tempItems.add(section[i])
                        }

                        pendingLoadMore = null
                    }
                }

                15 -> {
                    if (!section.isEmpty) {
                        if (section.hasTitle()) {
                            tempIds.add(section.logSrcId)
                            tempTypes.add(-1)
                            tempItems.add(
                                Triple(
                                    section.bullet,
                                    section.title,
                                    when {
                                        section.hasMore -> {
                                            {
                                                // For genre sections, the more action calls dismiss
                                                // on the listener.
                                                listener?.dismiss()
                                            }
                                        }

                                        else -> {
                                            null
                                        }
                                    }
                                )
                            )
                        }

                        for (i in 0 until section.size) {
                            tempIds.add(section.logSrcId)
                            tempTypes.add(section.placeHolder)
                            tempItems.add(section[i])
                        }

                        // Like type 3, a genre section can leave a load-more request for
                        // onNearEnd; otherwise the earlier value is kept.
                        if (section.canLoadMore()) {
                            pendingLoadMore = section.loadMoreInfo
                        }
                    }
                }

                19 -> {
                    if (!section.isEmpty) {
                        if (section.hasTitle()) {
                            tempIds.add(section.logSrcId)
                            tempTypes.add(-1)
                            tempItems.add(
                                Triple(
                                    section.bullet,
                                    section.title,
                                    when {
                                        // The empty lambda only makes the more text appear;
                                        // tapping it runs no code from here.
                                        section.hasMore -> {
                                            {

                                            }
                                        }

                                        else -> {
                                            null
                                        }
                                    }
                                )
                            )
                        }

                        tempIds.add(section.logSrcId)
                        tempTypes.add(section.placeHolder)
                        // One row carries the whole grid: the items, hasMore, and a row count that
                        // PagerBeatHolder applies as the span count.
                        tempItems.add(
                            Triple(
                                section.items,
                                section.hasMore,
                                // row count falls back to 3 when not given or not positive
                                (section as? RowPagedList<*>)?.numOfRow?.takeIf { it > 0 } ?: 3
                            )
                        )

                        pendingLoadMore = null
                    }
                }

                // Topic sections become one strip row. The title's more action calls onChanged on
                // the listener.
                22 -> {
                    if (!section.isEmpty) {
                        if (section.hasTitle()) {
                            tempIds.add(section.logSrcId)
                            tempTypes.add(-1)
                            tempItems.add(
                                Triple(
                                    section.bullet,
                                    section.title,
                                    when {
                                        section.hasMore -> {
                                            {
                                                listener?.onChanged()
                                            }
                                        }

                                        else -> {
                                            null
                                        }
                                    }
                                )
                            )
                        }

                        // The strip's payload is (items, hasMore), which TopicHolder unpacks.
                        tempIds.add(section.logSrcId)
                        tempTypes.add(section.placeHolder)
                        tempItems.add(
                            Pair(
                                section.items,
                                section.hasMore
                            )
                        )

                        pendingLoadMore = null
                    }
                }

                // Duet sections store the section object itself as the payload, because
                // DuetWaitingHolder clones it when reporting sends.
                26 -> {
                    if (!section.isEmpty) {
                        if (section.hasTitle()) {
                            tempIds.add(section.logSrcId)
                            tempTypes.add(-1)
                            tempItems.add(
                                Triple(
                                    section.bullet,
                                    section.title,
                                    when {
                                        section.hasMore -> {
                                            {}
                                        }

                                        else -> {
                                            null
                                        }
                                    }
                                )
                            )
                        }

                        tempIds.add(section.logSrcId)
                        tempTypes.add(section.placeHolder)
                        tempItems.add(section)

                        pendingLoadMore = null
                    }
                }

                // Trending sections become one strip row. Their more action calls idle on the
                // listener, the same call the strip's own idle event makes.
                32 -> {
                    if (!section.isEmpty) {
                        if (section.hasTitle()) {
                            tempIds.add(section.logSrcId)
                            tempTypes.add(-1)
                            tempItems.add(
                                Triple(
                                    section.bullet,
                                    section.title,
                                    when {
                                        section.hasMore -> {
                                            {
                                                listener?.idle()
                                            }
                                        }

                                        else -> {
                                            null
                                        }
                                    }
                                )
                            )
                        }

                        tempIds.add(section.logSrcId)
                        tempTypes.add(section.placeHolder)
                        tempItems.add(
                            Pair(
                                section.items,
                                section.hasMore
                            )
                        )

                        pendingLoadMore = null
                    }
                }

                // Types 28 and 29 share this path and differ only in holder: 28 is a scrolling
                // strip of links and 29 is a single card that draws the first item.
                28, 29 -> {
                    if (!section.isEmpty) {
                        if (section.hasTitle()) {
                            tempIds.add(section.logSrcId)
                            tempTypes.add(-1)
                            tempItems.add(
                                Triple(
                                    section.bullet,
                                    section.title,
                                    when {
                                        section.hasMore -> {
                                            {}
                                        }

                                        else -> {
                                            null
                                        }
                                    }
                                )
                            )
                        }

                        tempIds.add(section.logSrcId)
                        tempTypes.add(section.placeHolder)
                        // The raw item list is the payload. The holders cast it to ArrayList or
                        // MutableList of Banner4.
                        tempItems.add(section.items)

                        pendingLoadMore = null
                    }
                }

                else -> Unit
            }
        }

        // Sections whose placeHolder matches no branch above have produced no rows. The three
        // lists are replaced together, so getItemCount, getItemViewType and the holders' logSrcIds
        // lookups all see the same rows.
        itemTypes = tempTypes
        itemData = tempItems
        logSrcIds = tempIds
    }

}
