package com.garrato.karaoke.ui.fragment

import app.model2.GiftSender
import app.model2.KaraokeRecord

/**
 * Reports the sent gift for the record and updates its feed entry.
 */
internal class GiftSendAction(private val fragment: FeedForUFragment, private val record: KaraokeRecord, private val userGift: GiftSender) : () -> Unit {
    override fun invoke() {
        // Without a record id nothing happens: no toast, no appended gift, and pending is left as
        // it was.
        val recordId = record.recordId ?: return
        fragment.presenter.showToast(recordId)
        fragment.adapter.notifyItemChanged(
            fragment.listener.playingPosition, listOf("gift", userGift)
        )
        fragment.listener.isDialogShowing = false
    }
}
