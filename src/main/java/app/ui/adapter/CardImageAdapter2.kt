/*
 * Shows Banner4 images as fixed-size cards in a RecyclerView, one card per entry in links at the
 * same index. Each card is sized when its holder is created, so that three cards fit across the
 * screen. A click on a card goes to a MultiClickListener3 built with code 1, the adapter and the
 * bound banner.
 */
package app.ui.adapter

import android.view.ViewGroup
import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import app.callback3.TextActions
import app.model2.Banner4
import app.ui.callbacks.MultiClickListener3
import app.ui.view.ViewUtils
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView
import decoration.HorizontalListDecoration

class CardImageAdapter2(spacing: HorizontalListDecoration) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Evaluating the argument throws NullPointerException, so an adapter can only be built through
     * the constructor that takes a decoration.
     */
    constructor(): this(throw NullPointerException())

    @JvmField var listener: CardListener? = null
    var spacing: HorizontalListDecoration = spacing
    var links = ArrayList<Banner4>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val holder = CardImageHolder(ViewUtils.inflate(parent, R.layout.item_card_image) as RoundedImageView)

        // Three cards per row, each with a 4:3 ratio
        val params = holder.image.layoutParams as RecyclerView.LayoutParams
        // This is the full device display width from system resources, not the parent's measured
        // width.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // Integer math truncates. With a 1080 px screen, contentPadding 24 and itemSpacing 12:
        // (1080 - 48 - 24) / 3 = 336 wide and 336 * 3 / 4 = 252 high.
        val width = (screenWidth - 2 * spacing.contentPadding - 2 * spacing.itemSpacing) / 3
        params.width = width
        params.height = width * 3 / 4

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val linkHolder = holder as CardImageHolder
        val link = links[position]
        linkHolder.image.loadImage(link.imageUrl, R.drawable.placeholder_rectangle)
        linkHolder.image.setOnClickListener(MultiClickListener3(1, this, link))
    }

    override fun getItemCount(): Int {
        return links.size
    }

    inner class CardImageHolder(val image: RoundedImageView) : RecyclerView.ViewHolder(image)

    interface CardListener : TextActions
}
