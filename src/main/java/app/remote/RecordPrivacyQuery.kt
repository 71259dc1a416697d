/*
 * Sets the record id and its privacy level; the integer is written as decimal text, so 2 becomes
 * "2".
 */
package app.remote

import java.util.HashMap

internal class RecordPrivacyQuery(
    private val recordId: String,
    private val privacy: Int
) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["id"] = recordId
        include["privacy"] = privacy.toString()
    }
}
