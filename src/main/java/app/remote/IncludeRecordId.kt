/*
 * Stores the record id in the supplied map under the generic "id" key.
 */
package app.remote

import java.util.HashMap

internal class IncludeRecordId(private val recordId: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["id"] = recordId
    }
}
