/*
 * Writes userId under the generic "id" key of the map.
 */
package app.remote

internal
class UserIdIncludeSecond(private val userId: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(it: HashMap<String, String>) {
        it["id"] = userId
    }
}
