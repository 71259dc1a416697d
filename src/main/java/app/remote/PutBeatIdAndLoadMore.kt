/*
 * Adds the beat id under "beatId", then passes the same map to the load-more info's update.
 */
package app.remote

import app.model.list.LoadMoreInfo

class PutBeatIdAndLoadMore(private val beatId: String,
                           private val loadMore: LoadMoreInfo) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["beatId"] = beatId
        loadMore.update(include)
    }
}
