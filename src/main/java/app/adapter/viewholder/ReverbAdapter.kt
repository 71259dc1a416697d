/*
 * Builds a grid of one tile per RoomType entry, each with an image and a label, sized so spanCount
 * tiles fit across the screen. selectedIndex marks one tile, which gets a bold label and an
 * overlay foreground. The layout's child views are looked up by hand when a holder is created, and
 * the click listener is attached at that point. Each bind writes the tile's position into the item
 * view's tag.
 */
package app.adapter.viewholder

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.binding.DualLayoutBinding2
import app.click.RoomType
import app.util.dp
import app.ui.view.ViewUtils
import app.util.Dimens
import com.bumptech.glide.Glide
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.widget.imageview.ForegroundImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import s3.x_2

class ReverbAdapter(context: Context, val spanCount: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class ReverbViewHolder(val binding: DualLayoutBinding2) : RecyclerView.ViewHolder(binding.content) {
        /**
         * The overlay drawable and both fonts are resolved once per holder, so bind only swaps
         * references.
         */
        val selectedForeground: Drawable? =
            ContextCompat.getDrawable(itemView.context, R.drawable.fg_reverb_selected)
        /**
         * Font resources are read from theme attributes, so the typefaces follow the current
         * theme.
         */
        val boldTypeface: Typeface? = itemView.context?.let {
            val value = TypedValue()
            it.theme.resolveAttribute(R.attr.fontBold, value, true)
            ResourcesCompat.getFont(it, value.resourceId)
        }
        val regularTypeface: Typeface? = itemView.context?.let {
            val value = TypedValue()
            it.theme.resolveAttribute(R.attr.fontRegular, value, true)
            ResourcesCompat.getFont(it, value.resourceId)
        }
    }

    val edgeSpacing = 17.dp
    val itemSpacing = 18.dp
    /**
     * A new value reaches only tiles bound after it changes, so the adapter must be notified for
     * visible tiles to update.
     */
    var selectedIndex = 0
    /**
     * This listener is read only when holders are created, so it must be set before the list first
     * lays out.
     */
    var onItemClickListener: View.OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_reverb, parent, false)
        // id reported when a required child view is missing from the layout
        var missingId = R.id.icon
        val icon = ViewBindings.findChildViewById<View>(view, R.id.icon) as ForegroundImageView?
        if (icon != null) {
            missingId = R.id.name
            val name = ViewBindings.findChildViewById<View>(view, R.id.name) as TextView?
            if (name != null) {
                return ReverbViewHolder(
                    DualLayoutBinding2(view as LinearLayout, icon, name, 1),
                ).apply {
                    // Worked example: with a 1080px screen at density 3 and spanCount 4, (1080 -
                    // 2*51 - 3*54) / 4 = 816 / 4 = 204px. Integer division drops any remainder.
                    val width = (Dimens.screenWidth - 2 * edgeSpacing - (spanCount - 1) * itemSpacing) / spanCount
                    itemView.updateLayoutParams<RecyclerView.LayoutParams> {
                        this.width = width
                    }
                    (binding.icon as ForegroundImageView).updateLayoutParams<LinearLayout.LayoutParams> {
                        this.width = width
                        height = width
                    }
                    onItemClickListener?.let { ViewUtils.setClickListener(itemView, it::onClick) }
                }
            }
        }
        // This line is reached only when the icon or the name view is absent from the inflated
        // layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getItemCount(): Int {
        // Positions map one-to-one onto RoomType entries through fromIndex, so the tile count
        // follows the enum.
        return RoomType.values().size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.setTag(R.id.tagPosition, position)
        (holder as ReverbViewHolder).bind(RoomType.fromIndex(position), position == selectedIndex)
    }

    private fun ReverbViewHolder.bind(type: RoomType, isSelected: Boolean) {
        Glide.with(itemView.context).load(type.imageUrl)
            .apply(
                com.bumptech.glide.request.RequestOptions().transform(
                    CenterCrop(),
                    x_2(8.dp),
                )
            ).into(binding.icon as ForegroundImageView)
        (binding.divider as TextView).text = itemView.context.getString(type.labelRes)
        (binding.divider as TextView).setTypeface(if (isSelected) boldTypeface else regularTypeface)
        (binding.icon as ForegroundImageView).foreground = if (isSelected) selectedForeground else null
    }
}
