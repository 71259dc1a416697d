/*
 * Routes view clicks to one of five targets chosen by kind, and casts target without a check, so
 * target must match kind. The BookmarkFragment case branches again on the clicked view's id. Most
 * of its branches read a KaraokeRecord from the view's or its parent's tag and do nothing when the
 * tag is absent. They then open the player, show a bottom sheet, call the presenter or open a
 * profile. The log source in StatLogger is filled from the presenter's selectedId only when no
 * source is set yet.
 */
package app.ui.callbacks

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.feed.BeatsFragment
import app.feed.BookmarkFragment
import app.karaoke.beatsheet.RecordBottomSheet
import app.model.ScreenSource
import app.model2.KaraokeRecord
import app.model2.UserProfile2
import app.sheet.MemberActionSheet
import app.sheet.SavedRecordSheet
import app.stats.StatLogger
import app.util.ToastUtil
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.activity.PlayerActivity
import com.garrato.karaoke.ui.activity.ProfileActivity
import com.garrato.karaoke.ui.activity.ProfileFollowActivity
import com.garrato.karaoke.ui.activity.UploadedBeatsActivity
import com.garrato.karaoke.ui.activity.UserSuggestionActivity
import com.garrato.karaoke.ui.adapter.item.TopStarItem

class ClickHandler2(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> { // ProfileFollowActivity: open user suggestions
                val self = target as ProfileFollowActivity
                val intent = Intent(self, UserSuggestionActivity::class.java)
                // Casting null to String? selects the String overload of putExtra, so all three
                // keys are present with null values.
                intent.putExtra("title", null as String?)
                intent.putExtra("path", null as String?)
                intent.putExtra("placeId", null as String?)
                self.startActivity(intent)
            }
            1 -> { // UploadedBeatsActivity: notify the beats fragment's listener
                val self = target as UploadedBeatsActivity
                // Looks up the fragment by the tag "ProfileBeatsFragment". The call is skipped
                // when its uploadListener is null.
                self.supportFragmentManager.findFragmentByTag("ProfileBeatsFragment").let {
                    (it as BeatsFragment).uploadListener?.onUploadClick()
                }
            }
            2 -> { // TopStarItem
                val self = target as TopStarItem
                self.callback?.onFollowClick1()
            }
            3 -> { // MemberActionSheet: notify listener, then close
                val self = target as MemberActionSheet
                // The listener is told before the sheet hides.
                self.listener?.onKick()
                self.hideSheet()
            }
            else -> { // BookmarkFragment
                val self = target as BookmarkFragment
                when (v.id) {
                    R.id.btnComment -> {
                        val parent = v.parent as View?
                        val record = parent?.tag as KaraokeRecord? ?: return
                        if (!StatLogger.hasLogSource()) StatLogger.logSourceId = self.presenter.selectedId
                        val playlist = self.presenter.requestRecord(null)
                        // Yields -1 when the record is not in the playlist, and that index is
                        // passed on unchanged.
                        val index = playlist.items.indexOfFirst { it.recordId == record.recordId }
                        // Matches the default branch below, except for the PROFILE_BOOKMARKED
                        // source and showComment = true.
                        self.startActivity(PlayerActivity.intentFactory.newPlaylistIntent(
                            self.context, ScreenSource.PROFILE_BOOKMARKED, playlist.clone(), index,
                            Bundle().apply { putString("user_id", self.presenter.userName) },
                            showComment = true, logSrcId = self.presenter.selectedId
                        ))
                    }
                    R.id.btnReaction -> {
                        val parent = v.parent as View?
                        val recorded = parent?.tag as KaraokeRecord? ?: return
                        // Needs both the record and the parent's tagPosition tag. If either is
                        // missing, nothing happens.
                        val pos = (v.parent as View?)?.getTag(R.id.tagPosition) as Int? ?: return
                        // A liked record leads to showWarning, and any other record leads to
                        // showInfo.
                        if (recorded.isLiked) self.presenter.showWarning(pos, recorded.recordId)
                        else self.presenter.showInfo(pos, recorded.recordId)
                    }
                    R.id.btnShare -> {
                        val parent = v.parent as View?
                        val rec = parent?.tag as KaraokeRecord? ?: return
                        // Marks the record as the user's own when the singer's id equals the
                        // presenter's userId.
                        val isOwn = rec.singer?.userId == self.presenter.userId
                        RecordBottomSheet.Factory.newInstance(rec, isOwn, true, false, 0).show(self.requireFragmentManager(), null)
                    }
                    R.id.more -> {
                        // Unlike the row buttons, this branch reads the record from the clicked
                        // view's own tag.
                        val record = v.tag as KaraokeRecord? ?: return
                        val type = self.presenter.itemCount
                        val logSrcId = self.presenter.selectedId
                        val sheet = SavedRecordSheet()
                        val args = Bundle()
                        args.putParcelable("xRecord", record)
                        args.putInt("xType", type)
                        // The key is left out when there is no log source id, so the sheet must
                        // treat it as optional.
                        if (logSrcId != null) {
                            args.putInt("xLogSrcId", logSrcId)
                        }
                        sheet.arguments = args
                        // The selection handler receives the clicked view, the fragment and the
                        // record.
                        sheet.onSelect = BookmarkFragment.BookmarkClickHandler(v, self, record)
                        sheet.isCancelable = true
                        sheet.show(self.requireFragmentManager(), null)
                    }
                    R.id.postAvatar, R.id.postName -> {
                        val profile = v.getTag(R.id.tagSinger)
                        // Anything other than a UserProfile2 in tagSinger, including no tag, shows
                        // a toast and opens nothing.
                        if (profile !is UserProfile2) {
                            ToastUtil.showText("No tag info")
                            return
                        }
                        if (!StatLogger.hasLogSource()) StatLogger.logSourceId = self.presenter.selectedId
                        self.startActivity(ProfileActivity.ProfileIntents.createProfileIntent(self.context, profile))
                    }
                    else -> {
                        // Fallback for clicks on the row itself. It opens the player at the
                        // record's playlist index with source PROFILE_SONG and without the comment
                        // view.
                        val record = v.tag as KaraokeRecord? ?: return
                        if (!StatLogger.hasLogSource()) StatLogger.logSourceId = self.presenter.selectedId
                        val playlist = self.presenter.requestRecord(null)
                        val index = playlist.items.indexOfFirst { it.recordId == record.recordId }
                        self.startActivity(PlayerActivity.intentFactory.newPlaylistIntent(
                            self.context, ScreenSource.PROFILE_SONG, playlist.clone(), index,
                            Bundle().apply { putString("user_id", self.presenter.userName) },
                            logSrcId = self.presenter.selectedId
                        ))
                    }
                }
            }
        }
    }
}
