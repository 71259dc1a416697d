/*
 * Shows poll options as a two-column grid of cards, where at most three can be selected. Each
 * holder's child views are looked up by hand into an ItemCardBinding, and the card is sized from
 * the screen width. Binding shows the container on selected cards; on unselected cards it shows
 * the badge only once three are chosen. A click updates selectedCount and the option's isSelected,
 * then notifies with either a payload or a full refresh. Finally it tells onSelectionChanged
 * whether any option is selected.
 */
package app.ui.adapter

import android.view.View
import android.widget.TextView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCardBinding
import app.model2.PollOption
import app.ui.view.getDimen
import app.ui.view.hide
import app.ui.view.setOnClick
import app.ui.view.show
import app.util.Dimens
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView

class OnboardOptionAdapter(
    var options: List<PollOption>,
    private val onSelectionChanged: (hasSelection: Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 0 and is changed only by the click handler. The limit checks against 3 compare
     * with this value.
     */
    private var selectedCount = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_onboard_option, parent, false)

        // Look up the item's child views; the first one that is missing is reported
        var missingId = R.id.frameSelected
        val frameSelected = ViewBindings.findChildViewById(view, R.id.frameSelected) as FrameLayout?
        if (frameSelected != null) {
            missingId = R.id.rivOption
            val rivOption = ViewBindings.findChildViewById(view, R.id.rivOption) as RoundedImageView?
            if (rivOption != null) {
                missingId = R.id.txtOption
                val txtOption = ViewBindings.findChildViewById(view, R.id.txtOption) as EllipsizedTextView?
                if (txtOption != null) {
                    missingId = R.id.viewDimmed
                    val viewDimmed = ViewBindings.findChildViewById<View>(view, R.id.viewDimmed)
                    if (viewDimmed != null) {
                        val u = ItemCardBinding(view as FrameLayout, frameSelected, rivOption, txtOption, viewDimmed).apply {
                            // Example: a 1080 px screen with 16 px margins and 8 px spacing gives
                            // content 1048. The item width is (1048 - 8) / 2 = 520 and the height
                            // is 520 * 0.6 = 312, so two cards and one gap fill a row.
                            val totalContentWidth = Dimens.screenWidth - view.getDimen(R.dimen.onboard_margin_horizontal) * 2
                            val horizontalSpacing = view.getDimen(R.dimen.onboard_item_option_spacing)
                            val itemWidth = (totalContentWidth - horizontalSpacing) / 2

                            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
                            layoutParams.width = itemWidth
                            layoutParams.height = (itemWidth * 0.6).toInt()
                            view.layoutParams = layoutParams
                        }

                        return OnboardOptionViewHolder(u)
                    }
                }
            }
        }
        // This is reached only when one of the four lookups returns null. missingId then holds
        // that lookup's id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindOption((holder as OnboardOptionViewHolder), position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        holder as OnboardOptionViewHolder
        // Without payloads this is a full rebind. Otherwise each payload is the Boolean selection
        // state sent by the click handler, and it only toggles the container.
        if (payloads.isEmpty())
            return bindOption(holder, position)

        for (payload in payloads) {
            if (payload as Boolean)
                holder.u.container.show()
            else
                holder.u.container.hide()
        }
    }

    private fun bindOption(holder: OnboardOptionViewHolder, position: Int) {
        val option = options[position]

        (holder.u.title as TextView).text = option.text
        (holder.u.icon as RoundedImageView).loadImage(option.imgUrl) { it }

        if (option.isSelected) {
            holder.u.container.show()
            holder.u.badge.hide()
        } else {
            holder.u.container.hide()
            // Once three options are selected, every unselected card shows the badge. Because of
            // this, crossing that limit needs a full refresh.
            if (selectedCount >= 3)
                holder.u.badge.show()
            else
                holder.u.badge.hide()
        }

        holder.itemView.setOnClick {
            val previousCount = selectedCount

            if (option.isSelected) {
                --selectedCount
            } else {
                // Selecting a fourth option is refused: the state does not change and no
                // notification or callback is sent.
                if (selectedCount >= 3) return@setOnClick
                ++selectedCount
            }
            option.isSelected = !option.isSelected

            // The other cards' badges change only when the count crosses the limit, going from 2
            // to 3 or from 3 to 2, and then the whole list is refreshed. For example, going from 1
            // to 2 sends only this position a payload with its new state.
            if (previousCount == selectedCount || (previousCount < 3 && selectedCount < 3)) {
                notifyItemChanged(position, option.isSelected)
            } else {
                notifyDataSetChanged()
            }

            // Checked over the whole list after the toggle, so this is false only when no option
            // remains selected.
            onSelectionChanged.invoke(options.any { it.isSelected })
        }
    }

    override fun getItemCount() = options.size

    private inner class OnboardOptionViewHolder(val u: ItemCardBinding) : RecyclerView.ViewHolder(u.root)
}
