/*
 * Handles clicks for several screens through one listener: the integer type fixed at construction
 * picks a branch, and obj is cast to the class that branch expects. A mismatched type and obj pair
 * throws ClassCastException on the first click. Types 0 and 1 act on an activity's binding, types
 * 2 to 4 forward to an item callback or a sheet listener, type 5 handles rows of the follower
 * list, and any other value animates a playlist popup.
 */
package app.ui.callbacks

import android.view.View
import app.binding.MuteSettingBinding
import app.binding.SearchActivityBinding
import app.comment.sheet.CommentActionSheet
import app.feed.FollowerListFragment
import app.model2.UserProfile
import app.model2.UserProfile2
import app.stats.EventTracker
import app.stats.StatLogger
import app.duet.binding.PopupDismissAction
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.activity.MuteSettingActivity
import com.garrato.karaoke.ui.activity.ProfileActivity
import com.garrato.karaoke.ui.activity.SearchActivity
import com.garrato.karaoke.ui.adapter.item.FolloweeItem
import com.garrato.karaoke.ui.adapter.item.SimpleUserItem
import com.garrato.karaoke.ui.widget.layout.SuggestPlaylistPopup

class ClickDispatcher4(type: Int, obj: Any) : View.OnClickListener {
    @JvmField val type: Int
    @JvmField val obj: Any

    init {
        this.type = type
        this.obj = obj
    }

    override fun onClick(view: View?) {
        when (type) {
            0 -> ((obj as MuteSettingActivity).binding as MuteSettingBinding).rowMuteAlwaysCheck.toggle()
            1 -> (obj as SearchActivity).showSearchResults(((obj as SearchActivity).binding as SearchActivityBinding).edtSearch.text.toString())
            2 -> (obj as FolloweeItem).callback?.zeroOut()
            3 -> (obj as SimpleUserItem).callback?.onPrimaryAction()
            4 -> {
                val sheet = obj as CommentActionSheet
                sheet.listener?.onRemove()
                // The listener is told about the removal before the sheet is dismissed, so it
                // still runs while the sheet is showing.
                sheet.dismiss()
            }
            5 -> {
                val fragment = obj as FollowerListFragment
                // A view that carries a UserProfile2 as its own tag opens that user's profile, but
                // only in mode 0; in other modes this click does nothing.
                if (view != null && view.tag is UserProfile2) {
                    if (fragment.mode == 0) {
                        if (fragment.rootSource) {
                            // Only for a root source is the adapter's page log source id copied
                            // into StatLogger before the profile activity starts.
                            StatLogger.logSourceId = fragment.adapter.userPage?.logSrcId
                        }
                        fragment.startActivity(ProfileActivity.createProfileIntent(fragment.context, view.tag as UserProfile))
                    }
                } else if (view != null && view.parent is View) {
                    val parent = view.parent as View
                    // The row carries the profile and its list position as tags
                    if (parent.tag is UserProfile2 && parent.getTag(R.id.tagPosition) is Int) {
                        if (fragment.mode == 0) {
                            // In mode 0 a row click moves the item in the presenter, using the
                            // row's stored list position.
                            fragment.presenter.moveItem(parent.tag as UserProfile2, parent.getTag(R.id.tagPosition) as Int)
                        } else {
                            val user: UserProfile2 = parent.tag as UserProfile2
                            val onUserPicked = fragment.actionCallback
                            if (onUserPicked != null) {
                                // In any other mode the picked user's id and name go to
                                // actionCallback, and the !! throws if either is null. Modes 1 and
                                // 2 also log their own send event, while other non-zero modes only
                                // call the callback.
                                val userId: String = user.userId!!
                                val displayName: String = user.displayName!!
                                onUserPicked(userId, displayName)
                            }
                            if (fragment.mode == 1) {
                                EventTracker.logEvent("gift_record_send")
                            }
                            if (fragment.mode == 2) {
                                EventTracker.logEvent("duet_invitation_send")
                            }
                        }
                    }
                }
            }
            else -> {
                val popup = obj as SuggestPlaylistPopup
                // The popup's tag must hold a Float, which is the translation target.
                // PopupDismissAction runs only once the animation ends.
                popup.animateTranslation(to = popup.tag as Float, onEndApply = { PopupDismissAction(popup).invoke() })
            }
        }
    }
}
