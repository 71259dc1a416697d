/*
 * Turns a tapped bottom-sheet item id into an action on one feed record: bookmark and download go
 * through the action handler, the two hide options make the fragment skip the record's beat or
 * singer, and feedback only logs an event.
 */
package com.garrato.karaoke.ui.fragment

import app.model2.KaraokeRecord
import app.stats.EventTracker
import com.garrato.karaoke.R

internal class BottomSheetItemClickHandler(
    val feedItemActionHandler: FeedItemActionHandler,
    val fragment: FeedForUFragment,
    val record: KaraokeRecord
) : (Int) -> Unit {
    override fun invoke(itemId: Int) {
        // Any other id matches no branch and does nothing.
        when (itemId) {
            R.id.bsBookmark -> feedItemActionHandler.acceptQuery(FeedForUBookmarkAction(fragment, record) as () -> Unit)
            R.id.bsFeedback -> EventTracker.logEvent("feed_report_tap")
            R.id.bsRequestDownload -> {
                feedItemActionHandler.acceptQuery(FeedForUDownloadAction(fragment, record) as () -> Unit)
                EventTracker.logEvent("feed_bs_download_tap")
            }
            R.id.bsUnInterestedBeat -> {
                val mediaId = record.beat?.mediaId
                // With no beat or media id the tap is ignored and no event is logged; the singer
                // branch below works the same way.
                if (mediaId != null) {
                    FeedForUFragment.skipMedia(fragment, mediaId)
                    EventTracker.logEvent("feed_bs_hide_beat_tap")
                }
            }
            R.id.bsUnInterestedSinger -> {
                val userId = record.singer?.userId
                if (userId != null) {
                    FeedForUFragment.skipUser(fragment, userId)
                    EventTracker.logEvent("feed_bs_hide_user_tap")
                }
            }
        }
    }
}
