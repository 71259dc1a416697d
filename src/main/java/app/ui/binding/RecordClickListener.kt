/*
 * Handles clicks for several owners through one listener, casting `target` according to `kind`.
 * Kinds 0 to 3 call a callback on a beat item, a top star item, a plain function or a member
 * sheet. Every other kind treats `target` as a DuetARecordsFragment, which dispatches on the view
 * id. The fragment's join, more and row buttons read a KaraokeRecord from a parent view's tag,
 * then hand a duet action to requireLogin, open a sheet, or start the player.
 */
package app.ui.binding

import android.os.Bundle
import android.view.View
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.activity.PlayerActivity
import com.garrato.karaoke.ui.adapter.item.BriefBeatItem
import com.garrato.karaoke.ui.adapter.item.TopStarItem
import app.model.ScreenSource
import app.model2.KaraokeRecord
import app.stats.EventTracker
import app.stats.StatLogger
import app.feed.DuetARecordsFragment
import app.feed.FeedItemActionSelector
import app.feed.FeedItemMenuHandler
import app.karaoke.beatsheet.MyRecordSheet
import app.karaoke.beatsheet.RecordBottomSheet
import app.sheet.MemberActionSheet

// `kind` selects which owner type `target` is and how its click is handled.
class RecordClickListener(private val kind: Int, private val target : Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when(kind) {
            0 -> (target as BriefBeatItem).callback?.stop()
            1 -> (target as TopStarItem).callback?.onBackgroundClick2()
            // With kind 2, the target itself must be a function taking no arguments.
            2 -> (target as () -> Unit).invoke()
            3 -> {
                target as MemberActionSheet
                // The resign callback is invoked before the sheet is hidden; a null listener only
                // hides it.
                target.listener?.onResign()
                target.hideSheet()
            }
            else -> {
                target as DuetARecordsFragment

                when(v.id) {
                    R.id.btnJoin -> {
                        val item = (v.parent as View).parent as View
                        // A null tag returns, while a non-null tag of another type throws at this
                        // cast.
                        val record = item.tag as KaraokeRecord? ?: return
                        target.requireLogin(target.OpenDuetActivityAction(record))
                    }
                    R.id.btnMore -> {
                        val item = v.parent as View
                        val record = item.tag as KaraokeRecord? ?: return
                        // A missing position tag becomes -1, and with -1 no sheet opens.
                        val position = item.getTag(R.id.tagPosition) as Int? ?: -1

                        if (position != -1) {
                            // presenter.hasSelection() chooses between MyRecordSheet and
                            // RecordBottomSheet, and each choice logs its own event.
                            if (target.presenter.hasSelection()) {
                                val bottomSheet = MyRecordSheet().also {
                                    it.contentSwipeable = true
                                    it.arguments = Bundle().apply {
                                        putParcelable("xRecord", record)
                                        putBoolean("xPin", false)
                                    }

                                    // The handler is cast to (Int) -> Unit so that it can be
                                    // assigned as the sheet's item callback.
                                    it.onItemSelected = FeedItemMenuHandler(target, record, position, it) as (Int) -> Unit
                                }

                                bottomSheet.show(target.requireFragmentManager(), "MyRecordBottomSheet")
                                EventTracker.logEvent("my_profile_share_tap")
                            } else {
                                val bottomSheet = RecordBottomSheet.Factory.newInstance(record, false, false, false, 0).also {
                                    it.onItemSelected = FeedItemActionSelector(record, target) as (Int) -> Unit
                                }

                                bottomSheet.show(target.requireFragmentManager(), null)
                                EventTracker.logEvent("other_profile_share_tap")
                            }
                        }
                    }
                    R.id.clickbait -> {
                        val item = (v.parent as View).tag as KaraokeRecord? ?: return
                        val playlist = target.presenter.fetchItem(null) ?: return

                        // When the "is_root_source" argument is true, the playlist's logSrcId
                        // moves into StatLogger. For example, a value of 7 sets
                        // StatLogger.logSourceId to 7 and the intent's last argument to 0.
                        // Otherwise the intent carries the playlist's own value.
                        if (target.arguments?.getBoolean("is_root_source", false) == true) {
                            StatLogger.logSourceId = playlist.logSrcId
                            playlist.logSrcId = 0
                        }

                        // The start index is the position of the first playlist item whose
                        // recordId matches the clicked record's, or -1 if none matches.
                        val intent = PlayerActivity.newPlaylistIntent(target.context,
                                target.presenter.dataSource, playlist.clone(),
                                playlist.items.indexOfFirst { it.recordId == item.recordId },
                                target.presenter.savedState, false,
                                target.presenter.dataSource == ScreenSource.PROFILE_DUET_A,
                                playlist.logSrcId)
                        target.startActivity(intent)

                        EventTracker.logEvent("beat_watingDuetRecord_open")
                    }
                }
            }
        }
    }
}
