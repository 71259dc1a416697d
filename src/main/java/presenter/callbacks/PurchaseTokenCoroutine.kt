/*
 * Suspending helper that passes just the purchase token to the billing presenter.
 */
package presenter.callbacks

import com.android.billingclient.api.Purchase
import com.garrato.karaoke.presenter.impl.BillingPresenterImpl

internal suspend fun purchaseTokenCoroutine(presenter: BillingPresenterImpl, purchase: Purchase) {
    presenter.handlePurchaseToken(purchase.purchaseToken)
}
