/*
 * Turns one click into one of several actions, picked by the integer kind, and casts target to the
 * matching type. Kinds 0 to 2 call an optional callback on a list item, and kind 3 reports a fixed
 * menu id to an image picker sheet and then hides it. Kind 4 handles a draft row in the profile
 * drafts list, and kind 5 asks a filter layout to reset only while that layout is fully opaque.
 * Any other kind signals the recapture layout that its lyric finished.
 */
package app.ui.binding

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewParent
import com.garrato.karaoke.R
import app.model2.BeatClip
import com.garrato.karaoke.ui.activity.DraftPlayerActivity
import com.garrato.karaoke.ui.adapter.item.BeatItem
import com.garrato.karaoke.ui.adapter.item.MyRankItem
import com.garrato.karaoke.ui.adapter.item.TopStarDuetCreatorItem
import com.garrato.karaoke.ui.widget.layout.CameraFilterLayout
import com.garrato.karaoke.ui.widget.layout.RecaptureLayout
import app.feed.ProfileDraftsFragment
import app.sheet.DraftSheet
import app.sheet.ImagePickerSheet

/**
 * Each branch casts target without a check, so a kind paired with the wrong target type throws
 * ClassCastException on click.
 */
class ItemClickListener2(
        val kind: Int,
        val target: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        // tag and optionSheet are assigned only in branch 4. Every other branch leaves them
        // unused.
        var tag: BeatClip?
        var optionSheet: DraftSheet

        when (kind) {
            0 -> {
                val beatItem = target as BeatItem
                val defaultValue = BeatItem.DEFAULT_VALUE
                // Each of the item branches calls its callback through a safe call, so an item
                // with no callback ignores the click.
                beatItem.callback?.stop()
            }

            1 -> {
                val rankItem = target as MyRankItem
                val defaultValue = MyRankItem.defaultValue
                rankItem.callback?.zeroOut()
            }

            2 -> {
                val creatorItem = target as TopStarDuetCreatorItem
                val defaultIndex = TopStarDuetCreatorItem.defaultIndex
                creatorItem.callback?.onFollow2Clicked()
            }

            3 -> {
                val avatarSheet = target as ImagePickerSheet
                val defaultIndex = ImagePickerSheet.DEFAULT_INDEX
                // The selected id goes to the sheet's callback before the sheet hides, and a null
                // callback just hides it.
                avatarSheet.onActionSelected?.invoke(R.id.bsPickProfileAvatar)
                avatarSheet.hideSheet()
            }

            // The "more" button opens the draft menu; any other click plays the draft.
            4 -> {
                val fragment = target as ProfileDraftsFragment
                // On the "more" button the draft is read from the parent row's tag and not from
                // the button itself. The row view is then handed to the menu listener along with
                // the draft.
                if (view.id == R.id.draftMore) {
                    val parent: ViewParent = view.parent
                    // This cast assumes the button sits inside a View container and throws
                    // otherwise.
                    val parentView = parent as View
                    // A null tag is allowed and skips the menu, but a tag of any other type
                    // throws.
                    tag = parentView.tag as BeatClip?

                    if (tag != null) {
                        optionSheet = DraftSheet()
                        val bundle = Bundle()
                        // The sheet and the player activity both receive the draft under the same
                        // "xDraft" key.
                        bundle.putParcelable("xDraft", tag)
                        optionSheet.arguments = bundle
                        optionSheet.clickListener = ProfileDraftsFragment.DraftMenuListener(optionSheet, tag, parentView, fragment)
                        optionSheet.contentSwipeable = true
                        // requireFragmentManager throws if the fragment is not attached at click
                        // time. The sheet is shown without a tag.
                        optionSheet.show(fragment.requireFragmentManager(), null)
                    }
                } else {
                    // For any view other than the "more" button, the draft comes from the clicked
                    // view's own tag. A null tag ignores the click.
                    tag = view.tag as BeatClip?
                    if (tag != null) {
                        val requestNone = DraftPlayerActivity.REQUEST_NONE
                        val context = fragment.context
                        val intent = Intent(context, DraftPlayerActivity::class.java)
                        intent.putExtra("xDraft", tag)
                        fragment.startActivity(intent)
                    }
                }
            }

            5 -> {
                val filterLayout = target as CameraFilterLayout
                val initialIndex = CameraFilterLayout.INITIAL_INDEX
                // The comparison is exact, so a layout in the middle of a fade (for example alpha
                // 0.5) ignores the click.
                if (filterLayout.alpha == 1.0f) {
                    filterLayout.listener?.onReset()
                }
            }

            else -> {
                val recaptureLayout = target as RecaptureLayout
                val noFlags = RecaptureLayout.NO_FLAGS
                recaptureLayout.callback?.onLyricFinished()
            }
        }
    }
}
