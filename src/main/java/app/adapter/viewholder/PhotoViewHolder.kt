/*
 * Shows a post's first photo in an image view whose height follows that photo's ratio. bindPost
 * sizes the view before loadPhoto starts the Glide request, so the placeholder thumbnail and the
 * final bitmap both fill the final size. Both methods are open and may be overridden.
 */
package app.adapter.viewholder

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.util.dp
import app.model2.Post
import app.transform.ShrinkBackgroundTransformation
import app.util.Dimens
import com.bumptech.glide.RequestManager
import com.garrato.karaoke.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import s3.x_2

open class PhotoViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent) {
    open fun bindPost(requestManager: RequestManager, post: Post) {
        // first() throws if the post has no photos, so callers must bind only posts with at least
        // one photo.
        val firstPhoto = post.photos.first()
        itemView.setTag(R.id.tagPost, post)
        itemView.findViewById<ImageView>(R.id.photo)!!.updateLayoutParams<ViewGroup.LayoutParams> {
            // Height is the screen width minus 16dp of margin on each side, divided by the ratio;
            // e.g. 1080px at density 3 gives 1080 - 96 = 984, and a ratio of 1.5 gives 656px.
            height = (Dimens.screenWidth.minus(16.dp * 2) / firstPhoto.ratio).toInt()
        }
        loadPhoto(requestManager, firstPhoto.url)
    }

    open fun loadPhoto(requestManager: RequestManager, url: String) {
        // The thumbnail clones this request but loads the placeholder drawable, so it shows until
        // the URL's bitmap arrives.
        requestManager.asBitmap()
            .load(url)
            .let { it.thumbnail(it.clone().load(R.drawable.ic_placeholder_picture).transform(
                ShrinkBackgroundTransformation(),
                x_2(8.dp)
            )) }
            .transform(CenterCrop(), x_2(8.dp))
            .into(itemView.findViewById<ImageView>(R.id.photo)!!)
    }
}
