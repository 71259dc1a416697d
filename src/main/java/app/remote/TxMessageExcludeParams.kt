/*
 * Writes the txId and the content under message, setting message even when the content is blank.
 */
package app.remote

class TxMessageExcludeParams(private val txId: String, private val content: String) :
    (HashMap<String, String>) -> Unit {
    override fun invoke(exclude: HashMap<String, String>) {
        exclude["txId"] = txId
        exclude["message"] = content
    }
}
