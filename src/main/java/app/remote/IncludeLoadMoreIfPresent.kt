/*
 * Adds paging entries from the load-more info when present; with null the map is unchanged.
 */
package app.remote

import app.model.list.LoadMoreInfo

import java.util.HashMap

internal class IncludeLoadMoreIfPresent(private val loadMore: LoadMoreInfo?) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        loadMore?.update(include)
    }
}
