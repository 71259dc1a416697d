/*
 * Opens the post stored under the tagPost tag: group posts go through openPost with an event
 * logged, and diary posts go to the owner's diary.
 */
package app.feed

import android.view.View
import com.garrato.karaoke.R
import app.stats.EventTracker
import app.model2.Post

class PostTagClickAction(
    private val view: View,
    private val fragment: ExplorePostFragment
) : () -> Unit {
    override fun invoke() {
        // A missing or non-Post tag makes this throw.
        val post = view.getTag(R.id.tagPost) as Post
        when (post.explorePostType) {
            ExplorePostFragment.EXPLORE_POST_TYPE_GROUP -> {
                fragment.openPost(post, isToComment = false, null)
                EventTracker.logEvent("group_feed_postDetail")
            }
            ExplorePostFragment.EXPLORE_POST_TYPE_DIARY -> ExplorePostFragment.openDiaryPost(fragment, post)
        }
    }
}
