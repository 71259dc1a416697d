package app.feed

import app.debug.PopupDialogFragment
import app.model2.Post
import app.sheet.DiaryPostSheet
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.activity.GroupFeedbackActivity

/**
 * Handles the chosen sheet item. bsReport opens feedback for the post, bsRemove asks for
 * confirmation and deletes on dismiss, and null or other ids do nothing.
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
                sheet.startActivity(GroupFeedbackActivity.createIntent(
                    sheet.context,
                    (this.post as Post).id,
                ))
            }
            return
        }
        val popupDialogFragment = PopupDialogFragment.Factory.newInstance(
                PopupDialogFragment.factory,
                null,
                R.drawable.ic_trash,
                R.string.diary_remove_post,
                null,
                R.string.agree,
                R.string.skip,
                null,
                false,
                false,
               1993,
        )
        popupDialogFragment.onDismiss = PostDeleteAction(feed, post)
        popupDialogFragment.show(this.sheet.requireFragmentManager(), PopupDialogFragment::class.java.simpleName)
    }
}
