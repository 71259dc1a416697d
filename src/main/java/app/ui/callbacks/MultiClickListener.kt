/*
 * Routes clicks for several screens: jumping a duet invitation list back to its top, handling the
 * join, menu and status buttons of a wait-duet profile row, passing a fixed action id to a sheet,
 * re-clicking the record button, and routing taps on explore post rows. Record, post and photo
 * data are read from the tag of the clicked view or of its parent or grandparent. Each branch's
 * cast therefore depends on how deeply the item layout nests the button under the tagged view.
 * Several explore actions go through the fragment's requireLogin with an action object bound to
 * the clicked view.
 */
package app.ui.callbacks

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.binding.DuetInvitationBinding
import app.binding.RecordViewBinding
import app.feed.CommentButtonClickAction
import app.feed.ExplorePostFragment
import app.feed.LikeButtonClickAction
import app.feed.PostButtonClickAction
import app.feed.PostTagClickAction
import app.feed.PostViewClickAction
import app.debug.PopupDialogFragment
import app.karaoke.beatsheet.MyRecordSheet
import app.karaoke.beatsheet.RecordBottomSheet
import app.karaoke.beatsheet.ShareBottomSheet
import app.media.DeepLinks
import app.model.ScreenSource
import app.model.list.PagedList
import app.follow.LikedFragment
import app.sheet.ProfileAvatarSheet
import app.stats.EventTracker
import app.stats.StatLogger
import app.records.toStatus
import com.garrato.karaoke.R
import com.garrato.karaoke.domain.model.GroupPhoto
import app.model2.Post
import app.model2.KaraokeRecord as Record
import com.garrato.karaoke.ui.activity.DuetInvitationActivity
import com.garrato.karaoke.ui.activity.PlayerActivity
import com.garrato.karaoke.ui.activity.ProfileWaitDuetActivity
import com.garrato.karaoke.ui.widget.layout.RecordLayout
import com.garrato.karaoke.ui.activity.RecordDuetActivity
import com.garrato.karaoke.ui.adapter.item.TopTrendingBeatItem

/**
 * One listener class serves several screens. The kind value fixes the runtime type of target, so a
 * kind paired with the wrong target fails with ClassCastException on click. Any kind other than 0
 * to 4 and 6 treats target as ExplorePostFragment.
 */
class MultiClickListener(val kind: Int, val target: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = target as DuetInvitationActivity
                // When the first visible row is past 25, the list first jumps to position 25. The smooth
                // scroll back to 0 then animates at most 25 rows instead of the whole distance.
                if (activity.linearLayoutManager.findFirstVisibleItemPosition() > 25) {
                    (activity.binding as DuetInvitationBinding).recyclerView.scrollToPosition(
                        25
                    )
                }
                (activity.binding as DuetInvitationBinding).recyclerView.smoothScrollToPosition(
                    0
                )
            }
            1 -> {
                val activity = target as ProfileWaitDuetActivity

                // Views in the row are told apart by id, and any id other than the three below
                // does nothing.
                when (v.id) {
                    R.id.btnJoin -> {
                        // Join the duet
                        val row = v.parent as View
                        val item = row.parent as View
                        val record = item.tag as Record?
                        record?.let {
                            activity.requireLogin2(WaitDuetLaunchAction(it, activity))
                        }
                    }

                    R.id.btnMore -> {
                        // Show action sheet
                        val viewTag = v.parent as View
                        val record = viewTag.tag as Record?
                        record?.let {
                            // A missing position tag falls back to -1, and the menu opens only
                            // when a position was stored.
                            val recordPosition = viewTag.getTag(R.id.tagPosition) as Int? ?: -1
                            if (recordPosition != -1) {
                                // isFavorite picks the sheet: true opens MyRecordSheet, whose
                                // action gets the row position; false opens RecordBottomSheet.
                                // Each case logs its own event.
                                val isEditable = activity.getPresenter().isFavorite()
                                if (isEditable) {
                                    val bottomSheet = MyRecordSheet.Factory.newInstance(record, false)
                                    bottomSheet.onItemSelected = WaitDuetMenuAction(activity, it, recordPosition, bottomSheet) as (Int) -> Unit
                                    bottomSheet.show(
                                        activity.supportFragmentManager,
                                        "MyRecordBottomSheet"
                                    )
                                    EventTracker.logEvent("my_profile_share_tap")
                                } else {
                                    val bottomSheet = RecordBottomSheet.Factory.newInstance(record, false, false, false, 0)
                                    bottomSheet.onItemSelected = ProfileWaitDuetMenuAction(it, activity) as (Int) -> Unit
                                    bottomSheet.show(activity.supportFragmentManager, null)
                                    EventTracker.logEvent("other_profile_share_tap")
                                }
                            }
                        }
                    }

                    R.id.clickbait -> {
                        // status click action
                        val row = v.parent as View
                        val item = row.tag as Record?
                        item?.let {
                            // Only the ordinals 3, 5 and 9 open the player. Any other status shows
                            // a popup with the record's message and reason.
                            val status: Int = it.toStatus().ordinal
                            if (status == 3 || status == 5 || status == 9) {
                                // goto player
                                val source = activity.getPresenter().loadRecords(null) ?: return
                                val intent = activity.intent
                                // With root_source set, the log id moves to StatLogger and is
                                // reset on the source before the clone below. The cloned playlist
                                // therefore carries 0.
                                if (intent != null && intent.getBooleanExtra("root_source", false)) {
                                    StatLogger.logSourceId = source.logSrcId
                                    source.logSrcId = 0
                                }
                                val source2 = activity.getPresenter().getRecordInfo()
                                val collection2 = source.clone()
                                // The index is the clicked record's position in the loaded items.
                                // It is -1 if the record is absent, and it is passed on unchanged.
                                val index = source.items.indexOfFirst { o -> o.recordId == it.recordId }
                                // isDuet is true only when the record info equals PROFILE_DUET_A.
                                val intent2 = PlayerActivity.IntentFactory.newPlaylistIntent(activity,
                                    source2, collection2, index, activity.getPresenter().getSavedState(),
                                    isDuet = (activity.getPresenter().getRecordInfo() == ScreenSource.PROFILE_DUET_A))
                                activity.startActivity(intent2)
                            } else {
                                val popupDialog = PopupDialogFragment.Factory.newInstance(
                                    title = it.message,
                                    message = it.reason,
                                    positive = R.string.ok
                                )
                                popupDialog.show(
                                    activity.supportFragmentManager,
                                    null
                                )
                            }
                        }
                    }
                }
            }
            2 -> {
                val item = target as TopTrendingBeatItem
                item.callback?.ping()
            }
            3 -> {
                val sheet = target as ProfileAvatarSheet
                // The action id is delivered before the sheet hides.
                sheet.onActionSelected(R.id.bsPickChangeAvatar)
                sheet.hideSheet()
            }
            4 -> {
                val sheet = target as MyRecordSheet
                // The delete id reaches the sheet's callback first; a null callback skips it, and
                // the sheet hides either way.
                sheet.onItemSelected?.invoke(R.id.bsDelete)
                sheet.hideSheet()
            }
            6 -> {
                // Tapping the paused lyric resumes as the record button does.
                ((target as RecordLayout).recordBindingLazy.value as RecordViewBinding).btnRecord.performClick()
            }
            else -> {
                val fragment = target as ExplorePostFragment
                // webLink is assigned only in the btnView branch.
                val webLink: String?
                when (v.id) {
                    // The record comes from the grandparent's tag. Duet recording opens only for a
                    // Record with a non-null recordId.
                    R.id.actionAudioDuet -> {
                        val row = v.parent as View
                        val item = row.parent as View
                        val record = item.tag
                        if (record is Record) {
                            record.recordId?.let { recordId ->
                                val intent = RecordDuetActivity.IntentFactory.createIntent(fragment.requireContext(), recordId)
                                fragment.startActivity(intent)
                            }
                        }
                    }
                    // Comment, like and interactionInfo taps are each wrapped in an action object
                    // and passed to requireLogin.
                    R.id.actionComment -> {
                        fragment.requireLogin(CommentButtonClickAction(v, fragment))
                    }
                    R.id.actionLike -> {
                        fragment.requireLogin(LikeButtonClickAction(v, fragment))
                    }
                    R.id.actionShare -> {
                        val row = v.parent as View
                        val item = row.parent as View
                        val record = item.tag
                        // Only a Post tag opens the share sheet, with its shareUrl passed under
                        // "xUrl".
                        if (record is Post) {
                            val sheet = ShareBottomSheet()
                            val args = Bundle()
                            args.putString("xUrl", record.shareUrl)
                            sheet.arguments = args
                            // fragmentManager!! throws if the fragment has no manager at click
                            // time.
                            sheet.show(fragment.fragmentManager!!, null)
                        }
                    }
                    R.id.actionVideoDuet -> {
                        val row = v.parent as View
                        // Unlike the audio duet button, this button's Record tag sits on its
                        // direct parent.
                        val item = row.tag
                        if (item is Record) {
                            item.recordId?.let { recordId ->
                                val intent = RecordDuetActivity.IntentFactory.createIntent(fragment.requireContext(), recordId)
                                fragment.startActivity(intent)
                            }
                        }
                    }
                    R.id.btnView -> {
                        val row = v.parent as View
                        val item = row.parent as View
                        val record = item.tag
                        // A tag other than GroupPhoto returns from onClick. A null link, or a link
                        // with no resolved intent, does nothing.
                        webLink = if (record is GroupPhoto) record.link else return
                        webLink?.let {
                            val intent: Intent? = DeepLinks.Router.resolveIntent(fragment.context, Uri.parse(it), true)
                            if (intent != null) {
                                fragment.startActivity(intent)
                            }
                        }
                    }
                    R.id.interactionInfo -> {
                        fragment.requireLogin(PostButtonClickAction(v, fragment))
                    }
                    R.id.txtLikeCount -> {
                        val row = v.parent as View
                        val item = row.parent as View
                        val record = item.tag
                        if (record is Post) {
                            // The liked list opens as a swipeable sheet in the child fragment
                            // manager, with the Post stored under "post".
                            val sheet = LikedFragment()
                            val data = Bundle()
                            data.putParcelable("post", record)
                            sheet.arguments = data
                            sheet.contentSwipeable = true
                            sheet.show(fragment.childFragmentManager, null)
                        }
                    }
                    else -> {
                        // The checks run in this order: a Post under tagPost, then a Post as the
                        // plain tag, then a Record tag that opens the player; anything else goes
                        // to the deep link handler.
                        if (v.getTag(R.id.tagPost) !is Post) {
                            if (v.tag !is Post) {
                                if (v.tag is Record) {
                                    val recordId = (v.tag as Record).recordId
                                    recordId?.let {
                                        // The search returns the first section whose placeHolder
                                        // is 45. Every section scanned is cast to PagedList before
                                        // its placeHolder is read.
                                        val section = fragment.adapter.sections.find { (it as PagedList<*>).placeHolder == 45 } as PagedList<*>?
                                        if (section != null) {
                                            // Without a matching section, StatLogger.logSourceId
                                            // keeps its previous value when the player opens.
                                            StatLogger.logSourceId = section.logSrcId
                                        }
                                        val intent = PlayerActivity.IntentFactory.newRecordIntent(fragment.context, ScreenSource.GROUP_POST, recordId)
                                        fragment.startActivity(intent)
                                    }
                                } else {
                                    dynamicLinkClickHandler(v, fragment)
                                }
                            } else {
                                fragment.requireLogin(PostViewClickAction(v, fragment))
                            }
                        } else {
                            fragment.requireLogin(PostTagClickAction(v, fragment))
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the deep link of a GroupPhoto held as the clicked view's own tag. Any other tag, a
     * null link or an unresolved intent leaves the click without effect.
     */
    private fun dynamicLinkClickHandler(v: View, fragment: ExplorePostFragment) {
        var webLink: String?
        val item = v.tag
        webLink = if (item is GroupPhoto) item.link else return
        webLink?.let { link ->
            DeepLinks.Router.resolveIntent(fragment.context, Uri.parse(link), true)?.let { intent ->
                fragment.startActivity(intent)
            }
        }
    }
}
