/*
 * Shows a media list that the caller builds into parallel arrayType and arrayData lists. There are
 * four row kinds: beats, a show-more footer, a section title, and interacted media for any other
 * type code. MediaHolder and InteractedHolder return early when their data is not the expected
 * class. Beat row actions are forwarded to listener. selectedPosition records the row whose
 * pauseNow last fired, so the previous row can be sent a "stop" payload. Tapping the footer
 * splices hiddenTypes and hiddenData into the lists where the footer was.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback3.ItemCopyVisitor
import app.callback3.ItemHandler
import app.callback3.ItemVisitor
import app.callback3.PageApplier
import app.callback3.StrEvent
import app.model2.Beat
import app.model2.MediaItem2
import app.model2.SongDetail
import app.stats.EventTracker
import app.ui.view.setOnClick
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.InteractedMediaItem
import com.garrato.karaoke.ui.adapter.item.MediaItem

/**
 * Each Beat's beatId is compared with this value to mark the duet beat.
 */
class MediaAdapter(var beatId: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Callbacks : ItemHandler, ItemCopyVisitor, StrEvent, ItemVisitor, PageApplier

    var listener: Callbacks? = null

    /**
     * Any type code other than these three builds an InteractedHolder.
     */
    private val defaultType = 0
    private val footerType = 1
    private val titleType = 2

    /**
     * This starts at 0, so the first pauseNow on another row sends "stop" to row 0.
     */
    var selectedPosition: Int = 0

    @JvmField var pendingItem: SongDetail? = null

    /**
     * arrayType and arrayData must stay equal in length and aligned by position.
     */
    var arrayType = arrayListOf<Int>()
    var arrayData = arrayListOf<Any>()

    /**
     * These rows replace the show-more footer at index 10 when it is tapped. hiddenTypes must
     * match hiddenData one-to-one, since only hiddenData.size rows are reported: the footer's row
     * as changed into the first, the rest as inserted after it.
     */
    var hiddenTypes = arrayListOf<Int>()
    var hiddenData = arrayListOf<Beat>()

    override fun getItemCount(): Int {
        return arrayData.size
    }

    override fun getItemViewType(position: Int): Int {
        return arrayType[position]
    }

    override fun onCreateViewHolder(root: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(root.context)
        return when (viewType) {
            defaultType -> {
                val view = inflater.inflate(R.layout.item_media, root, false) as MediaItem
                MediaHolder(view)
            }

            footerType -> {
                val view = inflater.inflate(R.layout.item_show_more, root, false)
                ShowMoreHolder(view)
            }

            titleType -> {
                val view = inflater.inflate(R.layout.item_section_similar_media_title, root, false)
                SectionTitleHolder(view)
            }

            else -> {
                val view = inflater.inflate(R.layout.item_media_interacted, root, false) as InteractedMediaItem
                InteractedHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = arrayData[position]
        (holder as BaseHolder).bindItem(item)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full bind. Otherwise each payload list is passed to the holder
        // with the row's data.
        if (payloads.isEmpty())
            onBindViewHolder(holder, position)
        else {
            for (payload in payloads) {
                val item = arrayData[position]
                (holder as BaseHolder).bindPayload(item, payload as List<Any>)
            }
        }
    }

    abstract inner class BaseHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bindItem(data: Any)

        abstract fun bindPayload(data: Any, payloads: List<Any>)
    }

    inner class MediaHolder(val item: MediaItem) : BaseHolder(item) {
        override fun bindItem(data: Any) {
            if (data !is Beat)
                return

            // canLoadMore is true only when a next row exists and is a beat or the footer. With
            // types [2, 0, 0, 3], row 1 gives true and row 2 gives false. A NO_POSITION of -1 also
            // fails the range check.
            val pos = adapterPosition
            val canLoadMore =
                pos in 0 until itemCount - 1 && (arrayType[pos + 1] == defaultType || arrayType[pos + 1] == footerType)
            val isDuetBeat = (data.beatId == beatId)

            item.bindData(data, canLoadMore, isDuetBeat)

            item.callback = object : MediaItem.ItemCallback {
                override fun zeroOut() {
                    // An empty userId is treated as null, so no event is sent.
                    val liveId = data.uploader?.userId?.ifEmpty { null }
                    if (liveId != null)
                        listener?.handleText(liveId)
                }

                override fun stop() {
                    listener?.visitItem(data)
                }

                override fun ping() {
                    listener?.handleItem(data)
                }

                override fun pauseNow() {
                    // The position is read at tap time. A different previously selected row is
                    // sent "stop" before selectedPosition moves to this row.
                    val pos = adapterPosition
                    if (selectedPosition != pos) {
                        notifyItemChanged(selectedPosition, listOf("stop"))
                        selectedPosition = pos
                    }

                    listener?.visitItemCopy(data)
                }
            }
        }

        override fun bindPayload(data: Any, payloads: List<Any>) {
            // Payloads go to MediaItem unchanged; data is not used.
            item.bindPayloads(payloads)
        }
    }

    inner class InteractedHolder(val item: InteractedMediaItem) : BaseHolder(item) {
        override fun bindItem(data: Any) {
            if (data !is MediaItem2)
                return

            item.bindItem(data)

            item.callback = object : InteractedMediaItem.ItemCallback {
                override fun ping() {
                    listener?.onStr(data.mediaId)
                }
            }
        }

        /**
         * Interacted rows ignore payloads.
         */
        override fun bindPayload(data: Any, payloads: List<Any>) {

        }
    }

    inner class ShowMoreHolder(val view: View) : BaseHolder(view) {
        override fun bindItem(data: Any) {
            // This requires the footer to sit at index 10. With 5 hidden beats, row 10 becomes the
            // first of them and is reported changed, rows 11 to 14 are reported inserted, and the
            // list grows by 4.
            view.rootView.setOnClick {
                arrayType.removeAt(10)
                arrayData.removeAt(10)

                arrayType.addAll(10, hiddenTypes)
                arrayData.addAll(10, hiddenData)

                notifyItemChanged(10)
                notifyItemRangeInserted(11, hiddenData.size - 1)

                EventTracker.logEvent("media_beatSeeMore_tap")
            }
        }

        override fun bindPayload(data: Any, payloads: List<Any>) {

        }
    }

    /**
     * Title rows are static; nothing is bound and payloads are ignored.
     */
    inner class SectionTitleHolder(val view: View) : BaseHolder(view) {
        override fun bindItem(data: Any) {
        }

        override fun bindPayload(data: Any, payloads: List<Any>) {
        }
    }
}
