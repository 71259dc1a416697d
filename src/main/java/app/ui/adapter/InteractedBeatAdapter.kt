/*
 * Shows a paged list of Beat items, one InteractedBeatItem row each. onCreateViewHolder inflates
 * the row and attaches a click listener built from the holder and this adapter, onBindViewHolder
 * hands the beat at that position to the row, and onNearEnd asks the listener for the next page
 * when beats can load more.
 */
package app.ui.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.callback3.ItemHandler
import app.callback3.ItemVisitor
import app.callback3.NodeEvents
import app.model.list.PagedList
import app.model2.Beat
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.InteractedBeatItem

/**
 * Adapter cho danh sách beat đã tương tác
 */
class InteractedBeatAdapter(flags: Int) : BaseSlotAdapter<InteractedBeatAdapter.InteractedBeatViewHolder>(5) {

    /**
     * Row count and binding both read this list directly, so position n always shows beats[n].
     */
    @JvmField var beats: PagedList<Beat> = PagedList()
    @JvmField var listener: InteractedBeatListener? = null

    override fun getItemCount(): Int = beats.size()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InteractedBeatViewHolder {
        // Init view holder
        val holder = InteractedBeatViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_beat_interacted,
                parent,
                false
            ) as InteractedBeatItem
        )

        // Set callback listener
        holder.interactedBeatItem.setCallback(
            InteractedBeatClickListener(
                holder,
                this
            )
        )

        return holder
    }

    override fun onBindViewHolder(
        holder: InteractedBeatViewHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)

        // Get the beat at this position
        val beat: Beat =
            beats[position]

        // Bind the beat item
        holder.interactedBeatItem.bindBeat(beat)
    }

    /**
     * Requests more only when beats reports that another page is available; with no listener
     * nothing is sent.
     */
    override fun onNearEnd() {
        if (beats.canLoadMore()) {
            listener?.onNodeAdded(beats.loadMoreInfo)
        }
    }

    class InteractedBeatViewHolder(val interactedBeatItem: InteractedBeatItem) :
        RecyclerView.ViewHolder(interactedBeatItem)

    /**
     * The owner implements this; NodeEvents supplies onNodeAdded, which onNearEnd uses to request
     * more beats.
     */
    interface InteractedBeatListener :
        ItemHandler,
        NodeEvents,
        ItemVisitor
}
