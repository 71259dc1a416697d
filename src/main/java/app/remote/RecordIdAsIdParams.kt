/*
 * Writes the record id under the plain key id, not recordId.
 */
package app.remote

class RecordIdAsIdParams(private val recordId: String) : (HashMap<String, String>) -> Unit {

    override fun invoke(include: HashMap<String, String>) {
        include["id"] = recordId
    }
}
