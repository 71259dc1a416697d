/*
 * Sets key id and stores the skip count as decimal text, so 40 becomes "40" under skipRecords.
 */
package app.remote

class IdSkipRecordsParams(private val id: String, private val skipRecords: Int) :
    (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["id"] = id
        include["skipRecords"] = "$skipRecords"
    }
}
