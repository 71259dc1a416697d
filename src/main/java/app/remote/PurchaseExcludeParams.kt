/*
 * Writes productId and purchaseToken into the map under keys of the same names, replacing earlier
 * values.
 */
package app.remote

internal
class PurchaseExcludeParams(private val productId: String, private val purchaseToken: String) :
    (HashMap<String, String>) -> Unit {
    override fun invoke(it: HashMap<String, String>) {
        it["productId"] = productId
        it["purchaseToken"] = purchaseToken
    }
}
