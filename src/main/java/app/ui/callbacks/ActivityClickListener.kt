/*
 * Routes a click to an owner picked by an integer type, casting the untyped target to the class
 * that type expects, so a mismatched target makes the cast throw ClassCastException. Types 0 to 4
 * toggle a settings switch, forward to item callbacks, unblock from a comment sheet, or handle a
 * following-list row, and any other type hides a bubble text view. Nothing checks the type against
 * the target before the cast, so the caller must pair them correctly.
 */
package app.ui.callbacks

import android.view.View
import app.comment.sheet.CommentActionSheet
import app.feed.FollowingFragment
import app.model2.UserProfile2
import app.stats.EventTracker
import app.stats.StatLogger
import app.ui.view.ViewUtils
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.activity.ProfileActivity
import com.garrato.karaoke.ui.activity.SettingActivity
import com.garrato.karaoke.ui.adapter.item.FolloweeItem
import com.garrato.karaoke.ui.adapter.item.StarItem
import com.garrato.karaoke.ui.widget.textview.BubbleTextView
import databinding.SettingBinding

// Dispatches a click to the owner selected by type.
class ActivityClickListener(private val type: Int, private val target: Any) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                target as SettingActivity
                (target.binding as SettingBinding).apply {
                    // Flips the switch's current state, so repeated clicks alternate it.
                    val checked = !swvNotification.checked
                    swvNotification.setChecked(checked, true)
                }
            }
            1 -> {
                target as FolloweeItem
                target.callback?.signalB()
            }
            2 -> {
                target as StarItem
                target.callback?.signalB()
            }
            3 -> {
                target as CommentActionSheet
                target.listener?.onUnblock()
                target.hideSheet()
            }
            4 -> {
                target as FollowingFragment
                // A UserProfile2 tag on the clicked view itself marks a click on the row body;
                // otherwise the click came from a child, and its parent row carries the user and
                // position tags.
                if (v?.tag is UserProfile2) {
                    when (target.mode) {
                        0 -> {
                            // Sets the shared StatLogger source id only when rootSource is true,
                            // and does so before the profile is opened.
                            if (target.rootSource) {
                                StatLogger.logSourceId = target.adapter.userPage?.logSrcId
                            }
                            val context = target.context
                            val profile = v.tag as UserProfile2
                            target.startActivity(ProfileActivity.createProfileIntent(context, profile))
                        }
                    }
                } else {
                    // Returns silently when v is null or its parent is not a View.
                    val dataView = v?.parent as? View ?: return
                    // Both tags must be present with these types; otherwise the click is ignored.
                    if (dataView.tag is UserProfile2 && dataView.getTag(R.id.tagPosition) is Int) {
                        when (target.mode) {
                            0 -> {
                                val user = dataView.tag as UserProfile2
                                val position = dataView.getTag(R.id.tagPosition) as Int
                                // Mode 0 hands the user and its adapter position to the
                                // presenter's moveItem.
                                target.presenter.moveItem(user, position)
                            }
                            else -> {
                                val user = dataView.tag as UserProfile2
                                // The !! on userId and displayName throws if either is null,
                                // before any event is logged.
                                target.onFollowAction?.invoke(user.userId!!, user.displayName!!)
                                // Modes 1 and 2 each log their own event after the follow action;
                                // other non-zero modes log nothing.
                                if (target.mode == 1) {
                                    EventTracker.logEvent("gift_record_send")
                                }
                                if (target.mode == 2) {
                                    EventTracker.logEvent("duet_invitation_send")
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                target as BubbleTextView
                ViewUtils.hide(target)
                // Also cancels the pending hideRunnable posted on the view, since the bubble has
                // just been hidden here.
                target.removeCallbacks(target.hideRunnable)
            }
        }
    }
}
