/*
 * Puts the id under "id", then adds paging entries when load-more info is given.
 */
package app.remote

import app.model.list.LoadMoreInfo

import java.util.HashMap

internal class IncludeIdLoadMore(private val id: String, private val loadMore: LoadMoreInfo?) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["id"] = id
        loadMore?.update(include)
    }
}
