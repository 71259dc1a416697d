/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor's kind picks a
 * branch, and host is cast to the type that branch expects, so a mismatched pair throws
 * ClassCastException on the first click. Kinds 0 to 7 each make one call on their host. Every
 * other kind treats host as a GroupFeedFragment and dispatches again on the clicked view's id.
 * Feed branches read their data from tags on the view or on an ancestor one or two parents up.
 * They return quietly when the tag has the wrong type.
 */
package app.click

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.garrato.karaoke.R
import com.garrato.karaoke.player.audiofx.ReverbDebugActivity
import com.garrato.karaoke.ui.activity.PlayerActivity
import com.garrato.karaoke.ui.activity.ProfileActivity
import com.garrato.karaoke.ui.activity.RecordDuetActivity
import com.garrato.karaoke.ui.activity.SettingActivity
import com.garrato.karaoke.ui.activity.StorageActivity
import com.garrato.karaoke.ui.activity.UploadBeatActivity
import com.garrato.karaoke.ui.adapter.item.InteractedBeatItem
import com.garrato.karaoke.ui.adapter.item.TopStarDuetCreatorItem
import app.media.DeepLinks
import app.media.MediaTypes.MediaPicker
import app.stats.EventTracker
import app.stats.StatLogger
import app.model.ScreenSource
import app.model2.KaraokeRecord
import app.model2.LinkPreview
import app.model2.Post
import app.model2.UserProfile2
import app.feed.BlockedUsersFragment
import app.feed.GroupFeedFragment
import app.follow.LikedFragment
import app.karaoke.beatsheet.ShareBottomSheet
import app.sheet.GroupPostSheet
import app.ui.adapter.ProfileCoverAdapter

/**
 * Shared click listener; [kind] selects which host type [host] is and how the click is handled.
 */
class ClickActionListener(val kind: Int, val host: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        // kind is fixed at construction, so one listener instance always takes the same branch for
        // every click.
        when (kind) {
            0 -> {
                val activity = host as ReverbDebugActivity
                activity.setReverbPreset(RoomType.SMALL_ROOM)
            }
            1 -> {
                val activity = host as SettingActivity
                activity.startActivity(Intent(activity, StorageActivity::class.java))
                // The event is logged only after startActivity returns, so if starting the storage
                // screen throws, nothing is logged.
                EventTracker.logEvent("setting_clearLocalMemory_tap")
            }
            2 -> {
                val activity = host as UploadBeatActivity
                MediaPicker.openDocumentPicker(activity, arrayOf("*/*"), 295)
            }
            3 -> {
                val item = host as InteractedBeatItem
                // When callback is null the click is ignored.
                item.callback?.stop()
            }
            4 -> {
                val item = host as TopStarDuetCreatorItem
                item.callback?.onStar3Clicked()
            }
            5 -> {
                // host must be a no-argument function object here. Any other object fails this
                // cast.
                val action = host as (() -> Unit)
                action()
            }
            6 -> {
                val adapter = host as ProfileCoverAdapter
                adapter.listener?.commit()
            }
            7 -> {
                val fragment = host as BlockedUsersFragment
                // Unblock buttons read the UserProfile2 from their parent row's tag. Any other
                // view in this branch must hold the profile in its own tag. A tag that is not a
                // UserProfile2 makes the click do nothing.
                if (v.id == R.id.btnUnblock) {
                    val profile = (v.parent as View).tag
                    if (profile is UserProfile2) {
                        fragment.presenter.login(profile.userId, profile.displayName)
                    }
                } else {
                    val profile = v.tag
                    if (profile is UserProfile2) {
                        val intent = ProfileActivity.createProfileIntent(fragment.context, profile, false)
                        fragment.startActivity(intent)
                    }
                }
            }
            else -> {
                val fragment = host as GroupFeedFragment
                // Each id assumes a fixed layout depth, because the tag is read from v.parent or
                // v.parent.parent. Moving a view in the layout changes which ancestor must carry
                // the tag.
                when (v.id) {
                    R.id.actionAudioDuet -> {
                        val container = (v.parent as View).parent as View
                        // A missing or non-KaraokeRecord tag returns from onClick, and a record
                        // with a null recordId starts nothing. The video duet case below reads the
                        // tag one level nearer, from v.parent.
                        val post = container.tag as? KaraokeRecord ?: return
                        post.recordId?.let { recordId ->
                            fragment.startActivity(RecordDuetActivity.createIntent(fragment.requireContext(), recordId))
                        }
                    }
                    R.id.actionComment -> {
                        // Comment, like and interaction-info clicks are not run directly. They are
                        // wrapped in GroupFeedFragment action objects and handed to requireLogin.
                        fragment.requireLogin(GroupFeedFragment.PostEditAction(v, fragment))
                    }
                    R.id.actionLike -> {
                        fragment.requireLogin(GroupFeedFragment.LikeToggleAction(v, fragment))
                    }
                    R.id.actionMore -> {
                        val container = v.parent as View
                        val post = container.tag as? Post ?: return
                        val commentCount = fragment.presenter.commentCount
                        // The menu flags come from presenter state. With commentCount 1, the post
                        // can be pinned and removed, and kicking shows only when hasVoted is false
                        // for the owner. With commentCount 2, only removal is on. With any other
                        // count, removal follows hasVoted and the other two flags are off.
                        val canBePinned = commentCount == 1
                        // xPinned reflects presenter.isFollowing for this post's id.
                        val isPinned = fragment.presenter.isFollowing(post.id)
                        val canBeRemoved = (commentCount == 1 || commentCount == 2) || fragment.presenter.hasVoted(post.owner?.profile?.userId)
                        val showKickUser = commentCount == 1 && !fragment.presenter.hasVoted(post.owner?.profile?.userId)
                        val bottomSheet = GroupPostSheet()
                        val args = Bundle()
                        args.putBoolean("xCanBePinned", canBePinned)
                        args.putBoolean("xPinned", isPinned)
                        args.putBoolean("xRemovable", canBeRemoved)
                        args.putBoolean("xCanKick", showKickUser)
                        bottomSheet.arguments = args
                        // PostMenuAction receives the fragment, the post and the sheet itself, and
                        // is set before show.
                        bottomSheet.onActionSelected = GroupFeedFragment.PostMenuAction(fragment, post, bottomSheet)
                        // fragmentManager!! throws if the fragment has no manager at click time.
                        bottomSheet.show(fragment.fragmentManager!!, null)
                    }
                    R.id.actionShare -> {
                        val container = (v.parent as View).parent as View
                        val post = container.tag as? Post ?: return
                        val shareUrl = post.shareUrl
                        val bottomSheet = ShareBottomSheet()
                        val args = Bundle()
                        // The URL is passed under the key "xUrl". A null shareUrl is stored as
                        // null.
                        args.putString("xUrl", shareUrl)
                        bottomSheet.arguments = args
                        bottomSheet.show(fragment.fragmentManager!!, null)
                    }
                    R.id.actionVideoDuet -> {
                        val container = v.parent as View
                        val post = container.tag as? KaraokeRecord ?: return
                        post.recordId?.let { recordId ->
                            fragment.startActivity(RecordDuetActivity.createIntent(fragment.requireContext(), recordId))
                        }
                    }
                    R.id.btnView -> {
                        val preview = (v.parent as View).parent as View
                        val linkPreview = preview.tag as? LinkPreview ?: return
                        linkPreview.link?.let { url ->
                            val intent = DeepLinks.Router.resolveIntent(fragment.context, Uri.parse(url), true)
                            // When resolveIntent returns null, the click does nothing.
                            if (intent != null) {
                                fragment.startActivity(intent)
                            }
                        }
                    }
                    R.id.interactionInfo -> {
                        fragment.requireLogin(GroupFeedFragment.PostOpenAction(v, fragment))
                    }
                    R.id.ownerAvatar -> {
                        val container = v.parent as View
                        // The avatar sits directly under the post container, while the name sits
                        // two levels under it.
                        val profile = (container.tag as? Post)?.owner?.profile
                        if (profile != null) {
                            val intent = ProfileActivity.createProfileIntent(fragment.context, profile, false)
                            fragment.startActivity(intent)
                        }
                        // This event is logged even when no profile is found, and the ownerName
                        // case logs the same event name.
                        EventTracker.logEvent("group_feed_avatar_tap")
                    }
                    R.id.ownerName -> {
                        val container = (v.parent as View).parent as View
                        val profile = (container.tag as? Post)?.owner?.profile
                        if (profile != null) {
                            val intent = ProfileActivity.createProfileIntent(fragment.context, profile, false)
                            fragment.startActivity(intent)
                        }
                        EventTracker.logEvent("group_feed_avatar_tap")
                    }
                    R.id.txtLikeCount -> {
                        val container = (v.parent as View).parent as View
                        val post = container.tag as? Post ?: return
                        val dialog = LikedFragment()
                        val args = Bundle()
                        args.putParcelable("post", post)
                        dialog.arguments = args
                        dialog.contentSwipeable = true
                        // The likes dialog is shown on childFragmentManager, unlike the sheets
                        // above, which use fragmentManager.
                        dialog.show(fragment.childFragmentManager, null)
                    }
                    else -> {
                        // Tags are checked in this order, so a Post under R.id.tagPost wins over a
                        // Post in the plain tag. Only the two Post cases reach requireLogin and
                        // the postDetail event. The record and link cases act directly and return,
                        // and any other tag returns without doing anything.
                        val block: () -> Unit = if (v.getTag(R.id.tagPost) is Post) {
                            GroupFeedFragment.PostOpenClickAction(v, fragment)
                        } else if (v.tag is Post) {
                            GroupFeedFragment.PostTagClickAction(v, fragment)
                        } else if (v.tag is KaraokeRecord) {
                            val recordId = (v.tag as KaraokeRecord).recordId
                            if (recordId != null) {
                                // logSourceId is set from presenter.unreadCount before the player
                                // intent is built.
                                StatLogger.logSourceId = fragment.presenter.unreadCount
                                val intent = PlayerActivity.newRecordIntent(
                                    fragment.context, ScreenSource.GROUP_POST,
                                    recordId, false, null, null, true, null, null,
                                    Bundle().apply {
                                        putString("post_record_id", recordId)
                                        // post_id is the string form of the tagPost tag. If that
                                        // tag is absent, Kotlin's toString on null gives the text
                                        // "null".
                                        putString("post_id", v.getTag(R.id.tagPost).toString())
                                        putString("group_id", fragment.presenter.groupId)
                                    }
                                )
                                fragment.startActivity(intent)
                            }
                            return
                        } else if (v.tag is LinkPreview) {
                            (v.tag as LinkPreview).link?.let { url ->
                                val intent = DeepLinks.Router.resolveIntent(fragment.context, Uri.parse(url), true)
                                if (intent != null) {
                                    fragment.startActivity(intent)
                                }
                            }
                            return
                        } else {
                            return
                        }
                        // Only the two Post cases reach this point, so both the login check and
                        // the event apply only to them.
                        fragment.requireLogin(block)
                        EventTracker.logEvent("group_feed_postDetail")
                    }
                }
            }
        }
    }
}
