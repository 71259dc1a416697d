/*
 * Puts the post id under postId, then lets the paging info, when present, add its own entries.
 */
package app.remote

import app.model.list.LoadMoreInfo

class PostLoadMoreParams(private val id: String, private val loadMore: LoadMoreInfo?) :
    (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["postId"] = id
        loadMore?.update(include)
    }
}
