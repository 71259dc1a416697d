/*
 * Adds the comment id to the map, then lets the optional load-more info add its own entries.
 */
package app.remote

import app.model.list.LoadMoreInfo

import java.util.HashMap

internal class IncludeCommentLoadMore(
    private val commentId: String,
    private val loadMore: LoadMoreInfo?
) : (HashMap<String, String>) -> Unit {

    override fun invoke(include: HashMap<String, String>) {
        include["commentId"] = commentId
        // When loadMore is null, only commentId is added.
        loadMore?.update(include)
    }
}
