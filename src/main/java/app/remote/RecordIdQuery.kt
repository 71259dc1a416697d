/*
 * Adds the record id to the request parameters under the key id.
 */
package app.remote

import java.util.HashMap

internal class RecordIdQuery(private val recordId: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["id"] = recordId
    }
}
