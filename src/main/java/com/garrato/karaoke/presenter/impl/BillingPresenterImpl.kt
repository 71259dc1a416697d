package com.garrato.karaoke.presenter.impl

import android.app.Activity
import app.callback2.SubscriptionCallback
import app.model2.PurchaseRecord
import app.model2.StorePack
import app.player2.CallbackAdapter
import app.presenter.BillingView
import app.view.AuthenticatedView
import app.view.LiveView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import presenter.callbacks.BillingResultListener

/**
 * The coin store's presenter. It connects to Play Billing, pairs the coin packs the backend sells
 * with their store details, launches a purchase, hands each purchase to the backend and consumes
 * it once the backend has credited it. Coins are only ever credited by the backend.
 */
class BillingPresenterImpl(@JvmField val liveView: LiveView) : BasePresenterImpl<SubscriptionCallback>(), BillingView {
    @JvmField val userSession: AuthenticatedView = liveView
    @JvmField var billingClient: BillingClient? = null
    @JvmField var connected = false
    /** Set once the packs were queried after a successful setup. */
    @JvmField var initialized = false
    /** Set while an earlier purchase is being retried with the backend. */
    @JvmField var purchaseInProgress = false
    @JvmField var pendingPurchase: PurchaseRecord? = null
    @JvmField val products = ArrayList<fi.e_2<StorePack, SkuDetails>>()

    override fun create() {
        super.create()
        billingClient = BillingClient.newBuilder(context)
            .setListener { result, purchases -> CallbackAdapter(this).onPurchasesUpdated(result, purchases?.let { ArrayList(it) }) }
            .enablePendingPurchases()
            .build()
        reconnect()
    }

    override fun destroy() {
        billingClient?.endConnection()
        super.destroy()
    }

    fun reconnect() {
        val client = billingClient ?: return
        if (!client.isReady) {
            client.startConnection(BillingResultListener(this))
        }
        connected = true
    }

    override fun getPurchases(): PurchaseRecord? = pendingPurchase

    override fun getUserId(): String? = userSession.userId

    override fun launchPurchaseFlow(activity: Activity, skuDetails: SkuDetails) = purchase(activity, skuDetails)

    fun purchase(activity: Activity, skuDetails: SkuDetails) {
        BuyIntentAction(activity, skuDetails, this).a()
    }

    /** Pairs each pack with the store details of its billing id, shows them, then retries the last purchase. */
    suspend fun handleProducts(packs: Array<StorePack>) {
        val client = billingClient ?: return
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(packs.mapNotNull { it.billingId })
            .setType(BillingClient.SkuType.INAPP)
            .build()
        val details = suspendCancellableCoroutine<List<SkuDetails>> { cont ->
            client.querySkuDetailsAsync(params) { _, list -> cont.resume(list.orEmpty()) }
        }
        products.clear()
        packs.forEach { pack ->
            details.firstOrNull { it.sku == pack.billingId }?.let { products.add(fi.e_2(pack, it)) }
        }
        getView().showActivePacks(ArrayList(products))
        checkPreviousPurchase()
    }

    /** Hands the latest purchase of the store history to the backend again, in case it was never credited. */
    suspend fun checkPreviousPurchase() {
        val client = billingClient ?: return
        val history = suspendCancellableCoroutine<List<PurchaseHistoryRecord>> { cont ->
            client.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP) { _, list -> cont.resume(list.orEmpty()) }
        }
        val last = history.firstOrNull() ?: return
        purchaseInProgress = true
        val ref = ObjectRef<PurchaseHistoryRecord>()
        ref.element = last
        withContext(Dispatchers.Main) {
            liveView.retryPurchase("google", last.purchaseToken, BillingWalletRewardHandler(this@BillingPresenterImpl, ref),
                BillingConnectionErrorHandler(this@BillingPresenterImpl))
        }
    }

    /** The backend has credited the purchase with this token: consume it so it can be bought again. */
    suspend fun handlePurchaseToken(purchaseToken: String) {
        consumePurchase(purchaseToken) { refreshPurchases() }
    }

    /** Hands the purchases the store still holds unconsumed to the purchase handler. */
    fun refreshPurchases() {
        val client = billingClient ?: return
        client.queryPurchasesAsync(BillingClient.SkuType.INAPP) { result, list ->
            CallbackAdapter(this).onPurchasesUpdated(result, ArrayList(list))
        }
    }

    private suspend fun consumePurchase(purchaseToken: String, callback: () -> Unit) {
        val client = billingClient ?: return
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
        suspendCancellableCoroutine<Unit> { cont ->
            client.consumeAsync(params) { _, _ -> cont.resume(Unit) }
        }
        callback()
    }

    companion object {
        @JvmStatic
        fun extractSku(record: PurchaseHistoryRecord): String = record.skus.first()

        suspend fun verifyPurchase(presenter: BillingPresenterImpl, purchaseToken: String, callback: () -> Unit) =
            presenter.consumePurchase(purchaseToken, callback)
    }
}
