/*
 * Opens the post tagged on the view's direct parent without focusing the comment box; other tags
 * are ignored.
 */
package app.feed

import android.view.View
import app.model2.Post

class PostButtonClickAction(
    private val view: View,
    private val fragment: ExplorePostFragment
) : () -> Unit {
    override fun invoke() {
        (view.parent as View).tag.let {
            if (it is Post) {
                fragment.openPost(it, isToComment = false, null)
            }
        }
    }
}
