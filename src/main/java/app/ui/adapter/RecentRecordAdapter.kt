/*
 * Lists karaoke records with the singer's avatar, name, relative time, and a type icon beside the
 * view count. Row views are looked up by hand from the inflated layout and packed into a binding
 * inside an action holder, whose click action receives this adapter. Each bound row stores its
 * record as the view tag. Near the end it calls the listener's retry while loadMore is set. A
 * payload whose first element is 0 refreshes only the avatar frame.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.viewholder.ActionHolder
import app.binding.ItemRecentRecordBinding
import app.callback3.ItemBatchEvents
import app.callback3.NodeEvents
import app.model2.KaraokeRecord
import app.ui.view.ViewUtils
import format.NumberFormatter
import com.bumptech.glide.RequestManager
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView
import com.garrato.karaoke.ui.widget.textview.UsernameTextView

class RecentRecordAdapter(
    val requestManager: RequestManager,
    listener: RecentRecordListener
) : BaseSlotAdapter<ActionHolder>(5) {

    val listener: RecentRecordListener = listener
    @JvmField var records: ArrayList<KaraokeRecord> = ArrayList()
    @JvmField var loadMore = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionHolder {
        val view: View = android.view.LayoutInflater.from(parent.context).inflate(R.layout.item_recent_record, parent, false)
        // Id of the child view being looked up, reported if it is missing
        var missingId = R.id.avatar
        val avatar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.avatar) as AvatarImageView?
        if (avatar != null) {
            missingId = R.id.listenCount
            val listenCount = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.listenCount) as TextView?
            if (listenCount != null) {
                missingId = R.id.name
                val name = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.name) as UsernameTextView?
                if (name != null) {
                    missingId = R.id.time
                    val time = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.time) as TextView?
                    if (time != null) {
                        // The root is cast to LinearLayout, so a layout whose root is another view
                        // type throws here.
                        val binding = ItemRecentRecordBinding(view as LinearLayout, avatar, listenCount, name, time)
                        val holder = ActionHolder(binding)
                        ViewUtils.setClickListener(holder.itemView, ItemTagClickAction(this) as (View) -> Unit)
                        return holder
                    }
                }
            }
        }
        // Reached when any lookup returned null, and missingId then holds the first missing
        // child's id; for example, it holds name when avatar and listenCount were found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onNearEnd() {
        // While loadMore is false, the near-end signal is dropped.
        if (loadMore) {
            listener.onRetry()
        }
    }

    override fun getItemCount() = records.size

    override fun onBindViewHolder(holder: ActionHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            bindItem(holder, position)
        } else {
            for (it in payloads) {
                val record = records[position]
                when ((it as List<*>)[0]) {
                    // Only a payload whose first element is the Int 0 has an effect; other keys
                    // are ignored.
                    0 -> holder.binding.avatar.setFrame(record.singer?.frameId)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ActionHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: ActionHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Stores the record on the row view, where code given only the view can read it back.
        holder.itemView.tag = records[position]
        val record = records[position]
        holder.binding.avatar.setAvatar(record.singer)
        holder.binding.name.text = record.singer?.displayName
        holder.binding.name.setOfficialAccount(record.singer?.isOfficial ?: false)
        holder.binding.time.text = NumberFormatter.formatTime(holder.itemView.context, record.createdTime)
        // 1 is an audio record, 2 a video record
        val iconId = when (record.type) {
            1 -> R.drawable.ic_type_audio_record
            2 -> {
                if (!record.isUploadedVideo) R.drawable.ic_type_video_record else R.drawable.ic_type_video_upload_record
            }
            else -> 0
        }
        // For any record type other than 1 or 2, the icon id passed here is 0.
        ViewUtils.setDrawableStart(holder.binding.listenCount, iconId)
        // A count of zero or less leaves the text empty, while the type icon is still set.
        holder.binding.listenCount.text = if (record.numOfView > 0) {
            NumberFormatter.formatCount(record.numOfView)
        } else {
            ""
        }
    }

    interface RecentRecordListener {
        fun onRecordClicked(record: KaraokeRecord)

        fun onRetry()
    }
}
