/*
 * Opens the post set as the view's own tag: group posts go through openPost with an event logged,
 * and diary posts go to the owner's diary.
 */
package app.feed

import android.view.View
import app.stats.EventTracker
import app.model2.Post

class PostViewClickAction(
    private val view: View,
    private val fragment: ExplorePostFragment
) : () -> Unit {
    override fun invoke() {
        // Unlike the button actions, a non-Post tag throws here rather than being ignored.
        val post = view.tag as Post
        when (post.explorePostType) {
            ExplorePostFragment.EXPLORE_POST_TYPE_GROUP -> {
                fragment.openPost(post, isToComment = false, null)
                EventTracker.logEvent("group_feed_postDetail")
            }
            ExplorePostFragment.EXPLORE_POST_TYPE_DIARY -> ExplorePostFragment.openDiaryPost(fragment, post)
        }
    }
}
