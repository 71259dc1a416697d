/*
 * Suspending helper that hands a store product array to the billing presenter.
 */
package presenter.callbacks

import com.garrato.karaoke.presenter.impl.BillingPresenterImpl
import app.model2.StorePack

internal suspend fun billingSetupCoroutine(presenter: BillingPresenterImpl, products: Array<StorePack>) {
    presenter.handleProducts(products)
}
