/*
 * Sets beatId in the include map, then calls loadMore.update on the same map, which here is never
 * null.
 */
package app.remote

import app.model.list.LoadMoreInfo

class BeatIdLoadMore(val id: String, val loadMore: LoadMoreInfo) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["beatId"] = id
        loadMore.update(include)
    }
}
