/*
 * Builds a post page request with the post id and the order as text (2 becomes 2), then any paging
 * fields.
 */
package app.remote

import app.model.list.LoadMoreInfo

class PostOrderQuery(
        private val postId: String,
        private val order: Int,
        private val loadMore: LoadMoreInfo?
) : (HashMap<String, String>) -> Unit {
    override fun invoke(data: HashMap<String, String>) {
        data["postId"] = postId
        data["order"] = order.toString()
        loadMore?.update(data)
    }
}
