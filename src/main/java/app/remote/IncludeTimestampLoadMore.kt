/*
 * Adds a timestamp and optional paging entries to the map.
 */
package app.remote

import app.model.list.LoadMoreInfo

import java.util.HashMap

internal class IncludeTimestampLoadMore(
    private val timestamp: Long,
    private val loadMore: LoadMoreInfo?
) : (HashMap<String, String>) -> Unit {

    override fun invoke(include: HashMap<String, String>) {
        // The Long is written as its decimal text, e.g. 1500 becomes "1500".
        include["timestamp"] = timestamp.toString()
        // Paging entries come after the timestamp, so a null loadMore leaves only timestamp added.
        loadMore?.update(include)
    }
}
