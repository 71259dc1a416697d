/*
 * Click action that opens the post screen in edit mode for the Post tagged on the view's
 * grandparent; any other tag is ignored.
 */
package app.feed

import android.view.View
import app.model2.Post

class PostEditClick(
    private val view: View,
    private val feed: DiaryFeedFragment,
) : () -> Unit {

    override fun invoke() {
        val parent = this.view.parent as View
        val gpView = parent.parent as View
        val tag = gpView.tag
        if (tag is Post) {
            feed.openPostEditor(
                    tag,
                    true,
                    null,
            )
        }
    }
}
