/*
 * Toggles the like of the post tagged on the view's grandparent: liked posts go to removeItem,
 * others to hideItem.
 */
package app.feed

import android.view.View
import app.model2.Post

class LikeButtonClickAction(
    private val view: View,
    private val fragment: ExplorePostFragment
) : () -> Unit {
    override fun invoke() {
        val post = ((view.parent as View).parent as View).tag as? Post ?: return
        if (post.isLiked) {
            fragment.presenter.removeItem(post.id)
        } else {
            fragment.presenter.hideItem(post.id)
        }
    }
}
