/*
 * Stores the ids comma-joined under followIds, so a and b become a,b.
 */
package app.remote

class FollowIdsQuery(private val ids: List<String>) : (HashMap<String, String>) -> Unit {
    override fun invoke(query: HashMap<String, String>) {
        query["followIds"] = ids.joinToString(",")
    }
}
