package app.feed

import app.debug.PopupDialogFragment
import app.model2.Post
import app.sheet.DiaryPostSheet
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.activity.GroupFeedbackActivity

/**
 * Handles the chosen sheet item. bsReport opens feedback for the post, bsRemove asks for
 * confirmation and deletes on the positive button, and null or other ids do nothing.
 */
class PostMenuHandler(
    private val sheet: DiaryPostSheet,
    private val post: Any?,
    private val feed: DiaryFeedFragment,
) : (Int?) -> Unit {

    override fun invoke(itemId: Int?) {
        val value = itemId
        if (value == null || value != R.id.bsRemove) {
            if (value != null && value == R.id.bsReport) {
                sheet.startActivity(GroupFeedbackActivity.FeedbackIntents.createIntent(
                    sheet.context,
                    (this.post as Post).id,
                ))
            }
            return
        }
        val popupDialogFragment = PopupDialogFragment.Factory.newInstance(
                icon = R.drawable.ic_trash,
                title = R.string.diary_remove_post,
                positive = R.string.agree,
                negative = R.string.skip,
        )
        popupDialogFragment.onHide = PostDeleteAction(feed, post)
        popupDialogFragment.show(this.sheet.requireFragmentManager(), PopupDialogFragment::class.java.simpleName)
    }
}
