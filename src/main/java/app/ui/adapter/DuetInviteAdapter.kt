/*
 * Shows karaoke records as fixed-size cards whose dimensions come from the screen width, each with
 * a join or invite button. onCreateViewHolder sizes the card and sets the button label.
 * onBindViewHolder binds the record at the given position and attaches new click actions. Each
 * action captures this adapter together with either the record or the position.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.viewholder.RecordViewHolder
import app.binding.ProfileDuetBinding
import app.model.list.PagedList
import app.model2.KaraokeRecord
import app.ui.view.getString
import app.ui.view.setClickListener
import app.util.Dimens
import com.bumptech.glide.RequestManager
import com.garrato.karaoke.R

class DuetInviteAdapter(val requestManager: RequestManager, var inviteMode: Boolean):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface DuetInviteListener {
        fun onPlaylistSent(playlist: PagedList<KaraokeRecord>, position: Int)
        fun onRecordIndexed(record: KaraokeRecord, index: Int?)
    }
    @JvmField var items: PagedList<KaraokeRecord> = PagedList()
    @JvmField var listener: DuetInviteListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vholder = holder as RecordViewHolder
        // items is read directly on every bind, so a caller that replaces it must notify the
        // adapter. The position is captured by value in the click action, so the action refers to
        // the slot as it was at bind time.
        val item = items[position]
        vholder.bind(requestManager, false, item, false)
        vholder.binding.joinButton.setOnClickListener(LogItemViewAction(this, item)::invoke)
        vholder.binding.clickbait.setOnClickListener(ItemIndexAction(this, position)::invoke)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProfileDuetBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
        // Each card is 38% of the screen width, and its thumbnail and overlay are 1.5 times that
        // tall. For example, a 1080 px screen gives 410.4, truncated to 410 px wide and 615 px
        // tall.
        val itemWidth = Dimens.screenWidth * 0.38
        (binding.root.layoutParams as RecyclerView.LayoutParams).apply {
            width = itemWidth.toInt()
            binding.root.layoutParams = this
        }
        (binding.thumbnail.layoutParams as RelativeLayout.LayoutParams).apply {
            width = itemWidth.toInt(); height = (itemWidth * 1.5f).toInt()
            binding.thumbnail.layoutParams = this
        }
        (binding.clickbait.layoutParams as RelativeLayout.LayoutParams).apply {
            width = itemWidth.toInt(); height = (itemWidth * 1.5f).toInt()
            binding.clickbait.layoutParams = this
        }
        // The label depends on inviteMode only when the holder is created, so changing inviteMode
        // later does not relabel holders that RecyclerView reuses.
        binding.joinButton.text = if (inviteMode) parent.context.getString(R.string.invite_duet)
            else parent.context.getString(R.string.join)
        binding.joinButton.text = if (inviteMode) binding.root.getString(R.string.invite_duet)
            else binding.root.getString(R.string.join)
        return RecordViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
