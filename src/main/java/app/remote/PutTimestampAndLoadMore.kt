/*
 * Writes the timestamp as a decimal string under "timestamp", then lets the optional load-more
 * info update the map.
 */
package app.remote

import app.model.list.LoadMoreInfo

class PutTimestampAndLoadMore(private val timestamp: Long,
                              private val loadMore: LoadMoreInfo?) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["timestamp"] = timestamp.toString()
        loadMore?.update(include)
    }
}
