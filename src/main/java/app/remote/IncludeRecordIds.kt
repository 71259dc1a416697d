/*
 * Joins record ids with commas under "recordIds", so [a, b] gives "a,b" and an empty list gives
 * "".
 */
package app.remote

class IncludeRecordIds(private val recordIds: List<String>) : Function1<HashMap<String, String>, Unit> {

    override fun invoke(include: HashMap<String, String>) {
        include["recordIds"] = recordIds.joinToString(",")
    }
}
