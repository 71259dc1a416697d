package com.garrato.karaoke.ui.fragment

import app.model2.GiftSender
import app.model2.KaraokeRecord
import util.listOfElements

/**
 * Reports the sent gift for the record and updates its feed entry.
 */
internal class GiftSendAction(private val fragment: FeedForUFragment, private val record: KaraokeRecord, private val userGift: GiftSender) : () -> Unit {
    override fun invoke() {
        // Without a record id nothing happens: no toast, no appended gift, and pending is left as
        // it was.
        val recordId = record.recordId ?: return
        fragment.presenter.showToast(recordId)
        fragment.adapter.appendGift(
            fragment.listener.giftList, listOfElements("gift", userGift)
        )
        fragment.listener.pending = false
    }
}
