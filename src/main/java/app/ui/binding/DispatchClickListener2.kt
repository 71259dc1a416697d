/*
 * Turns one click into one of several actions, picked by the integer kind, and casts target to the
 * type that action needs. Kinds 1 and 3 report a fixed menu item id to a bottom sheet's optional
 * callback and then hide the sheet. Kind 2 forwards the clicked view to a stored function. Any
 * kind not listed returns the record held in the view's tag to the fragment's activity and closes
 * it.
 */
package app.ui.binding

import gift.GiftListAdapter
import android.app.Activity
import android.content.Intent
import android.view.View
import com.garrato.karaoke.R
import app.model2.KaraokeRecord as Record
import app.karaoke.beatsheet.RecordBottomSheet
import app.feed.RecordSelectionFragment
import app.sheet.SavedRecordSheet

/**
 * kind and target must be given as a matching pair, because each branch casts target without a
 * check and a wrong pairing throws ClassCastException when the click happens.
 */
class DispatchClickListener2(
        val kind: Int,
        val target: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {

            0 -> {
                val recordView = target as RecordItemView
                recordView.frameAnimator.start(true)
            }

            1 -> {
                val bookmarkSheet = target as SavedRecordSheet
                // The callback gets the item id while the sheet is still showing, and the sheet is
                // hidden afterwards; with no callback set, the click only hides the sheet.
                bookmarkSheet.onSelect?.invoke(R.id.bsBookmark)
                bookmarkSheet.hideSheet()
            }

            2 -> {
                val action = target as (View) -> Unit
                val viewType = GiftListAdapter.GiftViewHolder.VIEW_TYPE
                action.invoke(view)
            }

            3 -> {
                val singerSheet = target as RecordBottomSheet
                val defaultFlag = RecordBottomSheet.DEFAULT_FLAG
                singerSheet.onItemSelected?.invoke(R.id.bsUnInterestedSinger)
                singerSheet.hideSheet()
            }

            // Returns the tapped record to the calling activity.
            else -> {
                val fragment = target as RecordSelectionFragment
                // A fragment that is no longer attached has no activity, and in that case the
                // click does nothing.
                val activity: Activity? = fragment.activity
                if (activity != null) {
                    val intent = Intent()
                    // The tag must be a non-null Record, because a null or foreign tag throws here
                    // before any result is set.
                    val record = view.tag as Record
                    // The result is set before finish() so the caller receives RESULT_OK with the
                    // record under the "xRecord" key.
                    activity.setResult(Activity.RESULT_OK, intent.putExtra("xRecord", record))
                    activity.finish()
                }
            }
        }
    }
}
