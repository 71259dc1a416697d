/*
 * Mirrors another paged adapter as a compact playlist: row count, records and near-end loading all
 * come from source. Each row shows whether it is selected and whether it is playing. Both states
 * are changed through payload notifications rather than full rebinds. The action listener is
 * attached once per holder, with the holder and this adapter.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model2.KaraokeRecord
import app.ui.view.inflate
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.MiniPlaylistItem

class MiniPlaylistAdapter(val source: BreakSlotAdapter<*>) : BaseSlotAdapter<RecyclerView.ViewHolder>(10) {

    interface Listener {
        fun onSelect(index: Int)
        fun onPlayingChanged(selected: Boolean)
    }

    @JvmField var listener: Listener? = null

    /**
     * These are plain row positions, and callers must keep them within the row count.
     */
    @JvmField var selectedIndex = 0
    @JvmField var playingIndex = 0
    private var playing = false

    /**
     * The old row is unselected before the new one is selected. If index equals selectedIndex,
     * both payloads reach the same row and it ends up selected.
     */
    fun setSelected(index: Int) {
        notifyItemChanged(selectedIndex, listOf("select", false))
        notifyItemChanged(index, listOf("select", true))
        selectedIndex = index

    }

    /** Re-arms the near-end trigger, as for a fresh list. */
    fun reset() {
        lastItemCount = 0
        sectionLoaded = false
    }

    fun setPlaying(play: Boolean) {
        val index = playingIndex
        // Only the row at playingIndex is notified, so callers must update playingIndex before
        // calling this.
        notifyItemChanged(index, listOf("play", play))
    }

    override fun getItemCount(): Int {
        // Rows appear only when source has a secondary list or playing is true. Otherwise the
        // count is 0 even if source holds items.
        return source.itemCount.takeIf { source.hasSecondaryList() || playing } ?: 0
    }

    override fun onCreateViewHolder(root: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val item = root.inflate(R.layout.item_playlist_mini) as MiniPlaylistItem
        val holder = MiniPlaylistHolder(item)
        item.callback = MiniPlaylistActionListener(holder, this)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as MiniPlaylistHolder, position)
    }

    private fun bindItem(holder: MiniPlaylistHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val record = source.getItem(position) as KaraokeRecord
        holder.item.bind(record)
        // Selection is checked against the holder's adapterPosition, not the position argument.
        holder.item.showSelected(holder.adapterPosition == selectedIndex)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty())
            onBindViewHolder(holder, position)
        else for (payload in payloads) {
            val record = source.getItem(position) as KaraokeRecord
            payload as List<Any>

            val item = (holder as MiniPlaylistHolder).item
            // "select" and "play" need a Boolean at index 1. "reset" forces playing on, and
            // unknown keys are ignored.
            when (payload[0]) {
                "select" -> item.showSelected(payload[1] as Boolean)
                "play" -> item.playing = payload[1] as Boolean
                "reset" -> item.playing = true
            }
        }
    }

    override fun onNearEnd() {
        source.onNearEnd()
    }

    inner class MiniPlaylistHolder(val item: MiniPlaylistItem) : RecyclerView.ViewHolder(item)
}
