/*
 * Writes the user id under userId, then passes the map to the optional load-more info for paging
 * values.
 */
package app.remote

import app.model.list.LoadMoreInfo
import java.util.HashMap

internal class UserIdLoadMoreQuery(
    private val userId: String,
    private val loadMore: LoadMoreInfo?
) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["userId"] = userId
        loadMore?.update(include)
    }
}
