/*
 * Handles a saved-media row's menu: unbookmark passes the row position tagged on the view, with
 * the media id, to the presenter's showTopic, and does nothing without a tag.
 */
package app.feed

import android.view.View
import app.model2.MediaSaved
import com.garrato.karaoke.R

class BookmarkMenuAction(val view: View, val fragment: BookmarkMediaFragment, val media: MediaSaved) : (Int) -> Unit{
    override fun invoke(p1: Int) {
        when (p1) {
            R.id.unbookmark -> {
                val position = (view.getTag(R.id.tagPosition) ?: -1) as Int
                if (position != -1)
                    fragment.getPresenter().showTopic(position, media.mediaId ?: "")
            }
        }
    }
}
