/*
 * Writes the skip-records flag as a decimal string under skipRecords.
 */
package app.remote

class SkipRecordsQuery(private val flagSkipRecords: Int) : Function1<HashMap<String, String>, Unit> {
    override fun invoke(paramsMap: HashMap<String, String>) {
        paramsMap["skipRecords"] = flagSkipRecords.toString()
    }
}
