/*
 * Opens the post screen, not in edit mode, for the Post stored under the tagPost key; the cast
 * throws otherwise.
 */
package app.feed

import android.view.View
import app.model2.Post
import com.garrato.karaoke.R

class PostTagClick(
    private val view: View,
    private val feed: DiaryFeedFragment,
) : () -> Unit {

    override fun invoke() {
        val tag = this.view.getTag(R.id.tagPost) as Post
        feed.openPostEditor(tag, false, null)
    }
}
