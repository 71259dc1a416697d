/*
 * Opens the post screen, not in edit mode, for the Post set as the view's own tag.
 */
package app.feed

import android.view.View
import app.model2.Post

class PostTagClickAlt(
    private val view: View,
    private val feed: DiaryFeedFragment,
) : () -> Unit {

    override fun invoke() {
        val tag = this.view.tag as Post
        feed.openPostEditor(tag, false, null)
    }
}
