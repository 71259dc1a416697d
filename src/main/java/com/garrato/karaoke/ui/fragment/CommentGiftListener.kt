/*
 * Handles a comment bottom sheet's callbacks for one feed record: refresh raises a comment count,
 * hide blocks the record in the adapter, and show closes the sheet and opens the top-gift view.
 */
package com.garrato.karaoke.ui.fragment

import app.comment.sheet.CommentBottomSheetFragment
import app.model2.KaraokeRecord
import app.stats.EventTracker
import app.ui.adapter.FeedAdapter

internal class CommentGiftListener(
    val sheet: CommentBottomSheetFragment,
    val fragment: FeedForUFragment,
    val record: KaraokeRecord,
    val feedAdapter: FeedAdapter
) : CommentBottomSheetFragment.CommentSheetListener {
    override fun onRefresh() {
        // The count belongs to the item at the playlist's current position, not to record.
        val current = fragment.adapter.getItem(feedAdapter.playlistCallback.currentPosition) as KaraokeRecord
        current.numOfComment = current.numOfComment + 1
        fragment.adapter.notifyItemChanged(feedAdapter.playlistCallback.currentPosition, listOf("chat"))
    }

    override fun onHide() {
        fragment.adapter.blockRecord(record.recordId!!)
    }

    override fun onShow() {
        sheet.hideSheet()
        FeedForUFragment.showTopGift(fragment, record)
        EventTracker.logEvent("iap_feed_btsCmt_topGift_tap")
    }
}
