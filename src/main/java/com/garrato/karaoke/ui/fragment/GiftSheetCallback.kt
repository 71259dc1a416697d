/*
 * Listens to the gift-giving sheet for one record. When a gift is chosen, onGiftResult replaces
 * the sheet's dismiss action with the shared no-op, then shows GiftPlayingFragment on the
 * fragment's childFragmentManager with the gift, the amount and a GiftSendAction for the same
 * fragment, record and gift.
 */
package com.garrato.karaoke.ui.fragment

import gift.GiftPlayingFragment
import gift.IapGiftGivingFragment
import app.model2.GiftSender
import app.model2.KaraokeRecord
import app.stats.EventTracker

/**
 * Forwards gift sheet actions to analytics and opens the gift playing
 * sheet once a gift is chosen.
 */
internal class GiftSheetCallback(
    private val sheet: IapGiftGivingFragment,
    private val fragment: FeedForUFragment,
    private val record: KaraokeRecord,
) : IapGiftGivingFragment.GiftGivingListener {
    /**
     * This and the other callbacks apart from onGiftResult only log analytics events.
     */
    override fun onCoinIntroClick() {
        EventTracker.logEvent("iap_feed_btsGift_faq")
    }

    override fun onPageSelected() {
        EventTracker.logEvent("iap_feed_btsGift_changeTab")
    }

    override fun onGiftResult(userGift: GiftSender) {
        // The no-op is set before the playing sheet is shown, so the sheet's earlier dismiss
        // action is no longer what it holds. GiftSendAction clears listener.isDialogShowing
        // itself.
        sheet.setDismissAction(EmptyDismissAction.EMPTY_ACTION)
        GiftPlayingFragment.Factory.newInstance(
            userGift.gift,
            userGift.amount,
            GiftSendAction(
                fragment,
                record,
                userGift
            ),
        ).show(fragment.childFragmentManager, null)
    }

    override fun onReload() {
        EventTracker.logEvent("iap_feed_btsGift_selectGift")
    }

    override fun onBillingOpened() {
        EventTracker.logEvent("iap_feed_btsGift_goldCoin")
    }

    override fun onPointsEventClick() {
        EventTracker.logEvent("iap_feed_btsGift_silverCoin")
    }

    override fun onQuantityDialogOpened() {
        EventTracker.logEvent("iap_feed_btsGift_customQuantity")
    }

    override fun onSendFinished() {
        EventTracker.logEvent("iap_feed_btsGift_sendGift")
    }

    override fun onQuantityInvalid() {
        EventTracker.logEvent("iap_feed_btsGift_quantity")
    }
}
