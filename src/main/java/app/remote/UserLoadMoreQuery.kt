/*
 * Applies paging first and sets userId after it, so the given user id wins over any userId the
 * paging step writes.
 */
package app.remote

import app.model.list.LoadMoreInfo
import java.util.HashMap

internal class UserLoadMoreQuery(
    private val loadMore: LoadMoreInfo?,
    private val userId: String
) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        loadMore?.update(include)
        include["userId"] = userId
    }
}
