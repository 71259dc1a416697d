/*
 * Click action that opens the post screen, not in edit mode, for the Post tagged on the view's
 * parent.
 */
package app.feed

import android.view.View
import app.model2.Post

class PostCreateClick(
    private val view: View,
    private val feed: DiaryFeedFragment,
) : () -> Unit {

    override fun invoke() {
        val parent = this.view.parent as View
        val tag = parent.tag
        if (tag is Post) {
            feed.openPostEditor(tag, false, null)
        }
    }
}
