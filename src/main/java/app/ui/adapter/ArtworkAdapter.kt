/*
 * Shows one artwork slot followed by every BackgroundImage entry as tappable image cells. Position
 * 0 shows the Uri from artworkSource, or image_00 when there is none; position n ≥ 1 shows the
 * BackgroundImage at index n-1. onCreateViewHolder builds each holder through the nested factory,
 * sizes it and attaches clickListener. onBindViewHolder stores the position as a tag and hands the
 * image and a selected flag to bindImage, which loads it with Glide and picks the cell foreground.
 */
package app.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemVisualizationBinding
import app.click.BackgroundImage
import format.NumberFormatter.dp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.activity.VideoEditorActivity.DisplayMode
import common.BaseBarcodeWriter

class ArtworkAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Attached only when a holder is created, so it must be set before the list first lays out;
     * the handler can read the position from the R.id.tagPosition tag.
     */
    var clickListener: View.OnClickListener? = null
    /**
     * Called on every bind of position 0; an unset lambda or a null result falls back to image_00.
     */
    var artworkSource: (() -> Uri?)? = null
    /**
     * Uses adapter positions, so 0 is the artwork slot and 1 is the first BackgroundImage.
     */
    var selectedIndex: Int = 0
    var mode: DisplayMode = DisplayMode.ARTWORK

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rewritten on every bind because recycled views move between positions.
        holder.itemView.setTag(R.id.tagPosition,position)
        val h = holder as ArtworkHolder
        if (position == 0) {
            // Typed Comparable<*> because the value is either a Uri or an Int drawable id, and
            // Glide loads both.
            val src: Comparable<*> = artworkSource?.invoke() ?:R.drawable.image_00
            // Selection is shown only in ARTWORK mode, so any other mode leaves every cell
            // unselected.
            h.bindImage(src, mode == DisplayMode.ARTWORK && position == selectedIndex)
            return
        }
        val photo = BackgroundImage.BackgroundImageLookup.fromIndex(position-1)
        h.bindImage(photo.imageRes, mode == DisplayMode.ARTWORK && position == selectedIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val factory = ArtworkHolder.ArtworkHolderFactory()
        val holder = factory.createItemViewHolder(LayoutInflater.from(parent.context), parent as RecyclerView)
        // 设置预期宽高
        val width = factory.computeItemWidth(parent.context)
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
            this.width = width
            // Gives the image area inside the padding a 9:16 portrait ratio, assuming equal
            // padding on opposite sides: width 180 with padding 10 gives 160/9*16 + 20 = 304.4,
            // truncated to 304.
            this.height = ((width-holder.itemView.paddingLeft*2)/9f*16 + holder.itemView.paddingTop*2).toInt()
        }

        holder.itemView.setOnClickListener(clickListener)
        return holder
    }

    override fun getItemCount(): Int {
        // One more than the enum size to make room for the artwork slot.
        return BackgroundImage.values().size + 1
    }
    class ArtworkHolder(val binding: ItemVisualizationBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Looked up once per holder and reused on every bind.
         */
        val selectedForeground: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.fg_reverb_selected)
        val defaultForeground: Drawable? = ContextCompat.getDrawable(itemView.context,R.drawable.fg_artwork_btn)

        fun bindImage(src: Comparable<*>, selected: Boolean) {
            val params = RequestOptions()
            // Matches only the fallback Int id; a Uri or any other drawable takes the else branch.
            val foreground = when(src){
                R.drawable.image_00 -> {
                    params.transform(CenterCrop())
                    Glide.with(itemView.context).load(src).apply(params).into(binding.icon)
                    // The fallback cell always gets the default foreground, even when it is the
                    // selected position.
                    defaultForeground
                }
                else -> {
                    params.transform(CenterCrop(),RoundedCorners(dp(8)))
                    Glide.with(itemView.context).load(src).apply(params).into(binding.icon)
                    if(selected) selectedForeground
                    else null
                }
            }
            (itemView as FrameLayout).foreground = foreground
        }

        class ArtworkHolderFactory : BaseBarcodeWriter() {
            override fun newViewHolder(inflater: LayoutInflater, parent: RecyclerView): RecyclerView.ViewHolder {
                // Inflates from the parent's context and ignores the inflater argument.
                return ArtworkHolder(ItemVisualizationBinding.inflate(LayoutInflater.from(parent.context), parent))
            }

            override fun refresh() {
            }

            override fun getSpacing(context: Context): Int {
                return dp(10)
            }
        }
    }
}
