/*
 * Verifies the last purchase's token through BillingPresenterImpl, with a callback that clears the
 * in-progress flag and refreshes purchases.
 */
package com.garrato.karaoke.presenter.impl

import com.android.billingclient.api.PurchaseHistoryRecord

internal class CheckPurchaseStepOne internal constructor(private val presenter: BillingPresenterImpl, private val lastPurchase: PurchaseHistoryRecord) {
	
	suspend fun checkPurchase() {
		BillingPresenterImpl.verifyPurchase(presenter, lastPurchase.purchaseToken) {
			presenter.purchaseInProgress = false
			presenter.refreshPurchases()
		}
	}

}
