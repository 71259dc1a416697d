/*
 * Routes a click to an owner picked by an integer type, casting the untyped target to the class
 * that type expects, so a mismatch throws. The cases cover leaving the genre list, nearby-user
 * rows, mute settings, item callbacks, blocking from a comment sheet, activity log notices, the
 * feed's notification and expanding a sticker grid. The activity log case is the most involved: it
 * maps the notice type to a player or profile intent. When the notice's record, comment or user is
 * missing or invalid, it falls back to an info dialog.
 */
package app.ui.callbacks

import android.content.Intent
import android.view.View
import app.comment.sheet.CommentActionSheet
import app.debug.PopupDialogFragment
import app.feed.ActivityLogsFragment
import app.feed.FeedFragment
import app.model.ScreenSource
import app.model2.ActivityNotice
import app.model2.Banner2
import app.model2.UserProfile2
import app.stats.EventTracker
import app.stats.StatLogger
import app.ui.adapter.FriendListAdapter
import app.ui.view.ViewUtils
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.activity.GenreListActivity
import com.garrato.karaoke.ui.activity.MuteSettingActivity
import com.garrato.karaoke.ui.activity.NearbyRecordActivity
import com.garrato.karaoke.ui.activity.PlayerActivity
import com.garrato.karaoke.ui.activity.ProfileActivity
import com.garrato.karaoke.ui.activity.SettingActivity
import com.garrato.karaoke.ui.adapter.item.HistoryItem
import com.garrato.karaoke.ui.adapter.item.SubEventBreakSlotItem
import com.garrato.karaoke.ui.widget.GridStickerView

// Dispatches a click to the owner selected by type.
class ViewClickListener2(private val type: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> (target as GenreListActivity).finishToMain()
            1 -> {
                target as NearbyRecordActivity
                // v!! throws on a null view; every branch below reads ids or tags from the clicked
                // view.
                when (v!!.id) {
                    R.id.btnFollow -> {
                        // The follow button's parent row holds the user tag; a non-UserProfile2
                        // tag is ignored, otherwise presenter.hideItem takes the user.
                        val post = v.parent as View
                        val postData = post.tag
                        if (postData is UserProfile2) {
                            target.presenter.hideItem(postData)
                        }
                    }
                    R.id.btnMore -> target.openUserSuggestion()
                    R.id.icRemove -> {
                        val post = v.parent as View
                        val postData = post.tag
                        if (postData is UserProfile2) {
                            val userId = postData.userId
                            // A null or empty id skips both removal and the event. The adapter
                            // lookup is nullable, so a missing adapter skips only removeUser and
                            // the event is still logged.
                            if (!userId.isNullOrEmpty()) {
                                val topUsersAdapter =
                                    (target.binding.rcvNearbyUser.adapter as FriendListAdapter?)
                                topUsersAdapter?.removeUser(postData.userId!!)
                                EventTracker.logEvent("suggest_friend_remove_tap")
                            }
                        }
                    }
                    else -> {
                        // Any other view acts as a profile link when its own tag is a
                        // UserProfile2.
                        val tag = v.tag
                        if (tag is UserProfile2) {
                            target.startActivity(ProfileActivity.createProfileIntent(target, tag))
                        }
                    }
                }
            }
            2 -> {
                target as SettingActivity
                val intent = Intent(target, MuteSettingActivity::class.java)
                target.startActivity(intent)
                EventTracker.logEvent("setting_muteUnmute_tap")
            }
            3 -> (target as HistoryItem).callback?.ping()
            4 -> {
                target as SubEventBreakSlotItem
                // Reads the tag from the item target, not from v; a missing or non-Banner2 tag
                // makes the click do nothing.
                val banner = target.tag as? Banner2
                if (banner != null) {
                    target.callback?.onBatch(banner)
                }
            }
            5 -> {
                target as CommentActionSheet
                // Notifies the listener before hiding the sheet.
                target.listener?.onBlock()
                target.hideSheet()
            }
            6 -> {
                target as ActivityLogsFragment
                if (v == null) return
                // If either the notice tag or the position tag is missing, the click ends here and
                // no dialog is shown.
                val tag = v.tag as ActivityNotice?
                val pos: Int? = v.getTag(R.id.tagPosition) as Int?
                if (pos == null || tag == null) {
                    return
                }
                // Types 1 to 3 need a valid record and comment, the record group needs a valid
                // record, and 30 and 31 need a user. Unknown types return quietly, while a known
                // type that fails its data check falls through to the dialog below.
                val type = tag.type
                when (type) {
                    1, 2, 3 -> {
                        val record = tag.extraRecord
                        if (record != null && record.isValid) {
                            val comment = tag.extraComment
                            if (comment != null && comment.isValid) {
                                // Each successful branch sets the shared source id from the
                                // presenter, starts its activity, then returns so the dialog is
                                // skipped.
                                StatLogger.logSourceId = target.presenter.logSrcId
                                val openStickerDialog = tag.extraComment?.isSticker ?: false
                                val i: Intent
                                // A sticker comment with no parentId opens the comments, as the
                                // record link does; anything else focuses the comment and its parent.
                                i = if (openStickerDialog && tag.extraComment?.parentId == null) { // show main sticker
                                    PlayerActivity.intentFactory.newRecordIntent(
                                        target.context,
                                        ScreenSource.USER_ACTIVITY_LOG,
                                        tag.extraRecord?.id ?: "",
                                        showComments = true
                                    )
                                } else {
                                    PlayerActivity.intentFactory.newRecordIntent(
                                        target.context,
                                        ScreenSource.USER_ACTIVITY_LOG,
                                        tag.extraRecord?.id ?: "",
                                        true,
                                        focusCommentId = tag.extraComment?.commentId,
                                        focusStickerParentId = tag.extraComment?.parentId
                                    )
                                }
                                target.startActivity(i)
                                return
                            }
                        }
                    }
                    10, 11, 20, 21, 40, 50, 51 -> {
                        if (tag.extraRecord?.isValid == true) {
                            StatLogger.logSourceId = target.presenter.logSrcId
                            val i = PlayerActivity.intentFactory.newRecordIntent(target.context, ScreenSource.USER_ACTIVITY_LOG, tag.extraRecord?.id ?: "")
                            target.startActivity(i)
                            return
                        }
                    }
                    30, 31 -> {
                        if (tag.user != null) {
                            StatLogger.logSourceId = target.presenter.logSrcId
                            val i = ProfileActivity.createProfileIntent(target.context, tag.user!!)
                            target.startActivity(i)
                            return
                        }
                    }
                    else -> return
                }
                // The notice points to something that is no longer available
                val dialog = PopupDialogFragment.factory.newInstance(
                    icon = R.drawable.ic_info_fill,
                    title = R.string.message_inexist_activity,
                    neutral = R.string.understood,
                    cancelable = true,
                )
                // Shown through the fragment's child manager with no tag, and reached only when a
                // known notice type fails its data check.
                dialog.show(target.childFragmentManager, null)
            }
            7 -> {
                target as FeedFragment
                // Returns the pager to its first page, then hides the feed notification and the
                // care dot; binding!! throws if the binding is null.
                target.pagerAdapter.resumeAt(0)
                target.binding!!.apply {
                    feedLayout.hideNotification()
                    ViewUtils.hide(careDot)
                }
            }
            else -> {
                target as GridStickerView
                // Setting shownCount to totalCount and requesting layout lets the grid show every
                // sticker; the clicked view itself is then hidden, and v!! throws on null.
                target.shownCount = target.totalCount
                target.requestLayout()
                ViewUtils.hide(v!!)
            }
        }
    }
}
