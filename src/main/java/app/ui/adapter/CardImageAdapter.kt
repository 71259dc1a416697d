package app.ui.adapter

import android.view.ViewGroup
import android.content.res.Resources
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.adapter.viewholder.AvatarViewHolder
import app.adapter.viewholder.ClickListener
import app.callback3.GroupVisitor
import app.callback3.NodeEvents
import app.media.loadRoundedImage
import app.model.list.PagedList
import app.model2.Genre
import com.bumptech.glide.Glide
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView
import decoration.GenreListItemDecoration

class CardImageAdapter(val spacing: GenreListItemDecoration) :
    BaseSlotAdapter<RecyclerView.ViewHolder>(5) {
    interface CardImageListener : GroupVisitor, NodeEvents
    @JvmField var cards = PagedList<Genre>()
    @JvmField var listener: CardImageListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val holder = holder as AvatarViewHolder
        // A null card returns early, leaving the image and click listener unset for this bind.
        val item: Genre = cards[position] ?: return
        val requestManager = Glide.with(holder.itemView.context)
        loadRoundedImage(
            requestManager,
            item.bigThumb,
            R.drawable.placeholder_rectangle,
            target = holder.itemView as RoundedImageView
        )
        holder.itemView.setOnClickListener(ClickListener(0, holder, item))
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_card_image, parent, false) as RoundedImageView
        return AvatarViewHolder(view,listener).apply {
            val param = view.layoutParams as RecyclerView.LayoutParams
            // Two columns across the full system screen width, with height at 16:9. For example,
            // width 1080, edgePadding 16 and gap 8 give (1080 - 32 - 8) / 2 = 520 wide and 520 * 9
            // / 16 = 292 high, using integer division.
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            param.width = (screenWidth - spacing.edgePadding * 2 - spacing.gap) / 2
            param.height = param.width * 9 / 16
        }
    }

   override fun getItemCount() = cards.size

    /**
     * Requests the next page only while cards reports more to load.
     */
    override fun onNearEnd(){
        if (cards.canLoadMore()){
            listener?.onNodeAdded(cards.loadMoreInfo)
        }
    }
}
