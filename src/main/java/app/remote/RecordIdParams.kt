/*
 * Writes the record id under the key recordId into the parameter map.
 */
package app.remote

class RecordIdParams(private val recordId: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["recordId"] = recordId
    }
}
