/*
 * Shows a post's hashtags in one TextView as colored, clickable spans separated by spaces. Tapping
 * a span opens that hashtag's deep link through the router, and a hashtag with no deep link does
 * nothing.
 */
package app.adapter.viewholder

import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.DebouncedClickSpan
import app.media.DeepLinks
import app.model2.DeepLinkText
import app.model2.Post
import app.ui.view.ViewUtils
import com.garrato.karaoke.R

class HashtagViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(post: Post) {
        // The post is stored on the item view's tag so code that only holds the view can reach the
        // bound post.
        itemView.tag = post
        val textView = itemView as TextView
        val ssb = SpannableStringBuilder()
        post.hashtags.forEach {
            ssb.append(it.text, HashtagClickSpan(it, this), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // The separating space is appended outside the span, so it is neither colored nor
            // clickable.
            ssb.append(" ")
        }
        textView.text = ssb
    }

    class HashtagClickSpan(val hashtag: DeepLinkText, val holder: HashtagViewHolder) : DebouncedClickSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ViewUtils.getColor(holder.itemView, R.color.sky50)
        }

        override fun onDebouncedClick(widget: View) {
            // A null deep link skips the router call, so the tap is ignored.
            hashtag.deepLink?.let {
                DeepLinks.Router.open(widget.context, Uri.parse(it), false, false)
            }
        }
    }
}
