/*
 * Writes recordId, giftId and amount into the given map, replacing earlier values; amount becomes
 * decimal text, e.g. 5 gives "5".
 */
package app.remote

internal
class GiftExcludeParams(
    private val recordId: String,
    private val giftId: String,
    private val amount: Int
) : (HashMap<String, String>) -> Unit {
    override fun invoke(it: HashMap<String, String>) {
        it["recordId"] = recordId
        it["giftId"] = giftId
        it["amount"] = amount.toString()
    }
}
