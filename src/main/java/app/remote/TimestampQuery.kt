/*
 * Writes the timestamp as decimal text, for example 1700 as 1700, then lets any load-more info add
 * paging fields.
 */
package app.remote

import app.model.list.LoadMoreInfo

class TimestampQuery(
        private val timestamp: Long,
        private val loadMore: LoadMoreInfo?
) : (HashMap<String, String>) -> Unit {
    override fun invoke(data: HashMap<String, String>) {
        data["timestamp"] = timestamp.toString()
        loadMore?.update(data)
    }
}
