/*
 * Sets key id, and adds recordId only when a record id is given, so null leaves that key out.
 */
package app.remote

class IdRecordParams(private val id: String, private val recordId: String?) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["id"] = id
        recordId?.run { include["recordId"] = this }
    }
}
