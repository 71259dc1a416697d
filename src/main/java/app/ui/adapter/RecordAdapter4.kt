/*
 * Renders a paged list of karaoke records in one of three row layouts chosen by the adapter-wide
 * viewType field: a plain RecordItem, a ranked HighlightDuetItem, or a ProfileDuetBinding card
 * held in an imported RecordViewHolder. Creation sizes the views and wires click handlers that
 * refer back to this adapter, while binding only pushes the record at the position into the row.
 * When onNearEnd runs, the listener is asked for the next page if records allows it.
 */
package app.ui.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileDuetBinding
import app.callback3.ItemBatchEvents
import app.callback3.ItemEvents
import app.callback3.MixedVisitor
import app.callback3.NodeEvents
import app.callback3.QueryAcceptor
import app.image.ImageRequestManager
import app.model.list.PagedList
import app.model2.KaraokeRecord as Record
import app.stats.StatLogger
import app.ui.view.onClick as emptyClick
import app.ui.view.getDimenPixels
import app.ui.view.hide
import app.ui.view.inflate
import app.ui.view.show
import app.util.Dimens
import com.bumptech.glide.RequestManager
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.HighlightDuetItem
import com.garrato.karaoke.ui.adapter.item.RecordItem
import androidx.core.content.res.ResourcesCompat
import app.adapter.viewholder.RecordViewHolder as RecordVH

class RecordAdapter4(itable: ImageRequestManager) : BaseSlotAdapter<RecyclerView.ViewHolder>(10) {

    @JvmField var records = PagedList<Record>()

    @JvmField var listener: Listener? = null
    val requestManager: RequestManager = itable
    /**
     * Returned for every position, so all rows share one layout; holders that already exist keep
     * the type they were created with.
     */
    @JvmField var viewType: Int = 0

    interface Listener: QueryAcceptor, MixedVisitor, ItemBatchEvents, ItemEvents, NodeEvents

    inner class RecordViewHolder(val item: RecordItem) : RecyclerView.ViewHolder(item)
    inner class DuetViewHolder(val item: HighlightDuetItem) : RecyclerView.ViewHolder(item)


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is RecordViewHolder) {
            val record = records.get(position)
            holder.item.bindRecord(record)
        } else if (holder is DuetViewHolder) {
            val record = records.get(position)
            // Rank is one-based, so position 0 is shown as 1.
            holder.item.bindRanked(record, position + 1)
        } else if (holder is RecordVH) {
            // The position is stored on the view so the click listener set once at creation can
            // read which record was tapped.
            holder.itemView.setTag(R.id.tagPosition, position)
            holder.bind(requestManager, false, records.get(position), true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_AVATAR_DUET_RECORD -> {
                val binding = ProfileDuetBinding.inflate(LayoutInflater.from(parent.getContext()), parent as RecyclerView)

                val padding = binding.root.getDimenPixels(R.dimen.main_content_padding)
                val spacing  = binding.root.getDimenPixels(R.dimen.item_record_spacing)
                // Two cards fit across the screen: with width 1080, spacing 24 and padding 32 the
                // width is (1080 - 24 - 64) / 2 = 496 px.
                val size = (Dimens.screenWidth - spacing - padding * 2) / 2
                (binding.root.layoutParams as RecyclerView.LayoutParams).let {
                    it.width = size
                    binding.root.layoutParams = it
                }
                (binding.thumbnail.layoutParams as RelativeLayout.LayoutParams).let {
                    it.width = size
                    // Thumbnail and overlay share the card width with a height of 1.42 times it,
                    // so 496 becomes 704.
                    it.height = (size * 1.42F).toInt()
                    binding.thumbnail.layoutParams = it
                }
                (binding.clickbait.layoutParams as RelativeLayout.LayoutParams).let {
                    it.width = size
                    it.height = (size * 1.42F).toInt()
                    binding.clickbait.layoutParams = it
                }
                // Resolves the theme's fontMedium attribute to a font resource; if the context is
                // null the typeface is set to null.
                val fontRes = binding.root.context?.run {
                    val tv = TypedValue()
                    theme.resolveAttribute(R.attr.fontMedium, tv, true)
                    ResourcesCompat.getFont(this, tv.resourceId)
                }
                binding.titleText.typeface = fontRes
                binding.joinButton.text = "Tham gia"
                binding.moreButton.show()
                binding.avatar.hide()

                // Records the list's log source id, then hands the listener a copy of the whole
                // list and the tapped index read from the tag set in onBindViewHolder.
                binding.clickbait.emptyClick {
                    StatLogger.logSourceId = records.getLogSrcId()
                    listener?.onBatchSent(records.clone(), binding.root.getTag(R.id.tagPosition) as Int)
                }
                binding.joinButton.emptyClick(ShareRecordHandler(this@RecordAdapter4, binding))
                binding.moreButton.emptyClick(PlayRecordHandler(this@RecordAdapter4, binding))
                RecordVH(binding)
            }
            TYPE_AVATAR_HIGHLIGHT_DUET_RECORD -> {
                val holder =  DuetViewHolder(parent.inflate(R.layout.item_duet_highlight) as HighlightDuetItem)
                holder.item.setCallback(HighlightDuetClickListener(holder, this@RecordAdapter4))
                holder
            }
            else -> {
                val holder = RecordViewHolder(parent.inflate(R.layout.item_record) as RecordItem)
                holder.item.callback = RecordActionCallback(holder, this)
                holder
            }
        }
    }

    override fun getItemCount(): Int {
        return records.size()
    }

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    /**
     * Requests the next page through the listener, passing records' load-more info, only while
     * records reports that more can be loaded.
     */
    override fun onNearEnd() {
        if (records.canLoadMore()) {
            listener?.onNodeAdded(records.getLoadMoreInfo())
        }
    }

    companion object {
        const val TYPE_AVATAR_DUET_RECORD = 2
        const val TYPE_AVATAR_HIGHLIGHT_DUET_RECORD = 3
    }
}
