/*
 * Sets userId in a request map, then passes the map to the load-more info, which can never be null
 * here.
 */
package app.remote

import app.model.list.LoadMoreInfo

class UserPageQuery(
        private val userId: String,
        private val loadMore: LoadMoreInfo
) : (HashMap<String, String>) -> Unit {
    override fun invoke(data: HashMap<String, String>) {
        data["userId"] = userId
        loadMore.update(data)
    }
}
