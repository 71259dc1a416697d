/*
 * Click action that reads the Post tagged on the view's grandparent and calls presenter.showEmpty
 * with its id if it is liked, otherwise presenter.setTitle.
 */
package app.feed

import android.view.View
import app.model2.Post

class LikeButtonClick(
    private val view: View,
    private val feed: DiaryFeedFragment,
) : () -> Unit {

    override fun invoke() {
        val parent = this.view.parent as View
        val gPView = parent.parent as View
        val tag = gPView.tag
        if (tag is Post) {
            if (tag.isLiked())
                this.feed.presenter.showEmpty(tag.getId())
            else
                this.feed.presenter.setTitle(tag.getId())
        }
    }
}
