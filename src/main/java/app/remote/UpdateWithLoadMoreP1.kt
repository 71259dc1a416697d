package app.remote

import app.model.list.LoadMoreInfo

/**
 * Passes the request map to the load-more info's update; does nothing when it is null.
 */
class UpdateWithLoadMoreP1(private val loadMore: LoadMoreInfo?) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        loadMore?.update(include)
    }
}
