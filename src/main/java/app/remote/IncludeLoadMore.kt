/*
 * Delegates entirely to the non-null load-more info, which writes its paging entries into the map.
 */
package app.remote

import app.model.list.LoadMoreInfo

import java.util.HashMap

internal class IncludeLoadMore(private val loadMore: LoadMoreInfo) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) = loadMore.update(include)
}
