/*
 * Lays out a paged list of Banner frames as a flat run of typed rows: section titles, frame rows
 * and one get-more row. rebuildItems turns frames into the parallel arrayType and arrayData lists.
 * getItemViewType, onCreateViewHolder and both bind methods read those lists by the same position.
 * Each inner holder casts its data to the class its row type was built with. Frame taps report to
 * listener, and onNearEnd asks it for the next page.
 */
package app.ui.adapter

import android.widget.TextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.FrameItemBinding
import app.binding.MoreDecorationBinding
import app.binding.SectionDecorTitleBinding
import app.callback3.BeatSignal
import app.callback3.NodeEvents
import app.callback3.TextWriter
import app.model.list.PagedList
import app.model2.Banner
import app.model2.UserInfo
import app.ui.callbacks.ViewClickHandler
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.FrameItem

/**
 * userInfo is passed into each frame row on bind, so a new value shows only on rows that are
 * rebound.
 */
class FrameListAdapter(var userInfo: UserInfo) : BaseSlotAdapter<RecyclerView.ViewHolder>(10) {

    interface Listener : TextWriter, BeatSignal, NodeEvents

    @JvmField var listener: Listener? = null

    /**
     * This is the input to rebuildItems. Changing it alters nothing on screen until rebuildItems
     * runs and the adapter is notified.
     */
    var frames = PagedList<Banner>()

    /**
     * arrayType and arrayData must stay the same length and in step. One position gives both the
     * row's view type and the object bound to it.
     */
    private var arrayType = arrayListOf<Int>()
    var arrayData = arrayListOf<Any>()

    override fun getItemCount(): Int {
        return arrayData.size
    }

    override fun getItemViewType(position: Int): Int {
        return arrayType[position]
    }

    override fun onCreateViewHolder(root: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(root.context)
        // Type 0 is a title, 1 a frame and 2 the get-more row. Any other value throws, so
        // rebuildItems may emit only these three.
        return when (viewType) {
            0 -> {
                val binding = SectionDecorTitleBinding.inflate(inflater, root as RecyclerView)
                TextHolder(binding)
            }

            1 -> {
                val item = inflater.inflate(R.layout.item_frame, root, false)
                FrameHolder(FrameItemBinding.bind(item))
            }

            2 -> {
                val binding = MoreDecorationBinding.inflate(inflater, root as RecyclerView)
                GetMoreHolder(binding)
            }

            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = arrayData[position]
        (holder as BaseHolder).bindItem(item)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads fall back to a full bind. Otherwise each payload list goes to the holder
        // with the row's data.
        if (payloads.isEmpty())
            onBindViewHolder(holder,position)
        else for (payload in payloads) {
            val item = arrayData[position]
            (holder as BaseHolder).bindPayload(item, payload as List<Any>)
        }
    }

    override fun onNearEnd() {
        if (frames.canLoadMore())
            listener?.onNodeAdded(frames.getLoadMoreInfo())
    }

    /**
     * Both lists are cleared and rebuilt, but nothing here notifies the adapter, so callers must.
     * For example, frames [A (not expired), B (expired)] give rows title, A, get-more, title, B,
     * with types 0, 1, 2, 0, 1.
     */
    fun rebuildItems() {
        arrayType.clear()
        arrayData.clear()

        val items = frames.getItems()
        val expiredFrames = items.filter { it.isExpired }
        // This local set shadows the property, so later lines use this.frames to reach the paged
        // list. subtract returns a set in first-seen order, so equal non-expired banners appear
        // once.
        val frames = this.frames.getItems().subtract(expiredFrames)

        if (frames.isNotEmpty()) {
            arrayType.add(0)
            arrayData.add("Hiện có")
        }

        val ordered = frames

        arrayData.addAll(ordered)
        arrayType.addAll(ordered.map { 1 })
        // The get-more row appears whenever the paged list holds any banner, even if all are
        // expired. Its data entry is a placeholder that GetMoreHolder never reads.
        if (!this.frames.isEmpty()) {
            arrayType.add(2)
            arrayData.add(2)
        }

        if (expiredFrames.isNotEmpty()) {
            arrayType.add(0)
            arrayData.add("Hết hạn")
        }

        arrayData.addAll(expiredFrames)
        arrayType.addAll(expiredFrames.map { 1 })
    }

    /**
     * Both methods default to doing nothing, so a holder that doesn't override bindPayload ignores
     * payloads.
     */
    open inner class BaseHolder(view: View) : RecyclerView.ViewHolder(view) {
        open fun bindItem(data: Any) {

        }

        open fun bindPayload(data: Any, payloads: List<Any>) {

        }
    }

    inner class TextHolder(val binding: SectionDecorTitleBinding) : BaseHolder(binding.root) {
        override fun bindItem(data: Any) {
            // Throws ClassCastException if a title row's data is not a String.
            data as String

            (binding.second as TextView).text = data
        }
    }

    inner class FrameHolder(val binding: FrameItemBinding) : BaseHolder(binding.root) {
        override fun bindItem(data: Any) {
            data as Banner

            binding.root.bind(userInfo, data)

            // A fresh callback is set on every bind, so it captures the banner currently shown in
            // that row.
            binding.root.callback = object : FrameItem.Callback {
                override fun execute() {
                    // An active banner sends null; an inactive one sends its own id.
                    listener?.writeLine(if (data.isActive) null else data.id)
                }

                override fun ping() {

                }
            }
        }

        override fun bindPayload(data: Any, payloads: List<Any>) {
            data as Banner

            // Only the "active" key is accepted; it redraws the activate button from the banner's
            // current isActive. Any other key throws.
            when (payloads[0]) {
                "active" -> {
                    binding.root.updateActivateButton(data.isActive)
                }
                else -> throw IllegalArgumentException()
            }
        }
    }

    inner class GetMoreHolder(val binding: MoreDecorationBinding) : BaseHolder(binding.root) {
        override fun bindItem(data: Any) {
            binding.tvMore.text = itemView.context.getString(R.string.frames_get_more)
            // The click listener is set again on every bind of this row.
            binding.root.setOnClickListener(ViewClickHandler(3, this@FrameListAdapter))
        }
    }
}
