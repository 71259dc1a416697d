/*
 * Copies every receipt field into the map as strings, overwriting any keys already present.
 */
package app.remote

import app.model2.Receipt

import java.util.HashMap

internal class ReceiptFieldsExclude(private val receipt: Receipt) : (HashMap<String, String>) -> Unit {
    override fun invoke(exclude: HashMap<String, String>) {
        exclude["orderId"]           = receipt.orderId
        exclude["packageName"]       = receipt.packageName
        exclude["productId"]         = receipt.productId
        // Numeric and boolean fields go through toString, e.g. a quantity of 2 becomes "2" and
        // acknowledged true becomes "true".
        exclude["purchaseTime"]      = receipt.purchaseTime.toString()
        exclude["purchaseState"]     = receipt.purchaseState.toString()
        exclude["purchaseToken"]     = receipt.purchaseToken
        exclude["quantity"]          = receipt.quantity.toString()
        exclude["acknowledged"]      = receipt.acknowledged.toString()
    }
}
