/*
 * Shows KaraokeRecord items as fixed-size grid cards on top of PagedAdapter, keyed by recordId.
 * createItemHolder sizes each card from the screen width, picks the visible buttons and title font
 * from isSelf, and wires every clickable part to the single clickListener. bindItem then tags the
 * view with its position and fills the card through RecordViewHolder. A payload path refreshes
 * only the avatar frame.
 */
package app.ui.adapter

import android.view.ViewGroup
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.adapter.viewholder.RecordViewHolder
import app.binding.ProfileDuetBinding
import app.model2.KaraokeRecord
import app.presenter.SharedView
import app.ui.view.ViewUtils.dimensionPixelSize
import app.ui.view.ViewUtils.hide
import app.ui.view.ViewUtils.isViewVisible
import app.ui.view.ViewUtils.setOnClickListeners
import app.ui.view.ViewUtils.show
import app.util.Dimens
import com.bumptech.glide.RequestManager
import com.garrato.karaoke.R
import androidx.core.content.res.ResourcesCompat

/**
 * isInviteMode is read only when a holder is created, so changing it later relabels only holders
 * made afterwards.
 */
class RecordGridAdapter(
    sharedView: SharedView,
    manager: LinearLayoutManager,
    private val imageLoader: RequestManager,
    private val isSelf: Boolean,
    private val showMore: Boolean,
    var isInviteMode: Boolean,
    private val clickListener: View.OnClickListener,
) : PagedAdapter<KaraokeRecord>(sharedView, manager) {

    override fun getSpanSizeAt(position: Int): Int {
        return 1
    }

    override fun getItemKey(item: KaraokeRecord): Any {
        return item.recordId
    }

    override fun getDefaultSpanSize(): Int {
        return 2
    }

    override fun createItemHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ProfileDuetBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
        val layoutPadding = dimensionPixelSize(binding.root, R.dimen.main_content_padding)
        val spacing = dimensionPixelSize(binding.root, R.dimen.item_record_spacing)
        // Two columns with one spacing between them
        val itemWidth = (Dimens.screenWidth - spacing * 1 - layoutPadding * 2) / 2
        // Example: with a screen width of 1080, spacing of 24 and padding of 32, each card is
        // (1080 - 24 - 64) / 2 = 496 px wide.
        binding.root.updateLayoutParams<RecyclerView.LayoutParams> {
            width = itemWidth
        }
        binding.thumbnail.updateLayoutParams<RelativeLayout.LayoutParams> {
            width = itemWidth
            // Height is 1.42 times the width, truncated, so a width of 496 gives 704.
            height = (itemWidth * 1.42F).toInt()
        }
        // The clickbait view covers the same area as the thumbnail.
        binding.clickbait.updateLayoutParams<RelativeLayout.LayoutParams> {
            width = itemWidth
            height = (itemWidth * 1.42F).toInt()
        }
        binding.joinButton.text = if (isInviteMode) "M\u1eddi song ca" else "Tham gia"

        // The owner's own records show the avatar and the regular font; other records show the
        // more button and the medium font.
        val font = when {
            isSelf -> {
                hide(binding.moreButton)
                show(binding.avatar)
                R.attr.fontRegular
            }

            else -> {
                show(binding.moreButton)
                hide(binding.avatar)
                R.attr.fontMedium
            }
        }
        // Resolves the chosen theme attribute to a font resource id, then loads that font for the
        // title.
        binding.titleText.typeface = binding.root.context?.let {
            val typedValue = TypedValue()
            val theme = it.theme
            theme.resolveAttribute(font, typedValue, true)
            ResourcesCompat.getFont(it, typedValue.resourceId)
        }

        // The same clickListener handles the more button, the join button, the clickbait and,
        // below, the whole item view.
        setOnClickListeners(clickListener, binding.moreButton, binding.joinButton, binding.clickbait)
        return RecordViewHolder(binding).apply {
            setOnClickListeners(clickListener, itemView)
        }
    }

    override fun bindItem(holder: ViewHolder, position: Int) {
        // The position is written to itemView under R.id.tagPosition on every bind, because
        // recycled holders move between positions.
        holder.itemView.setTag(R.id.tagPosition, position)
        (holder as RecordViewHolder).bind(imageLoader, isSelf, items[position] as KaraokeRecord, showMore)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // Empty payloads fall back to a full bind.
            onBindViewHolder(holder, position)
        } else {
            for (payload in payloads) {
                when {
                    // The payload is cast only for a RecordViewHolder, and only lists whose first
                    // element is 0 are acted on; other payloads change nothing.
                    holder is RecordViewHolder && (payload as List<*>)[0] == 0 -> {
                        val item = items[position] as KaraokeRecord
                        // createItemHolder shows the avatar only when isSelf is true, so frame
                        // updates reach only those cards.
                        if (isViewVisible(holder.binding.avatar)) {
                            holder.binding.avatar.setFrame(item.singer?.frameId)
                        }
                    }
                }
            }
        }
    }
}
