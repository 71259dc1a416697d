/*
 * Hands the request map to the load-more info; with null info the map stays unchanged.
 */
package app.remote

import app.model.list.LoadMoreInfo

class PageQuery(private val loadMore: LoadMoreInfo?) : (HashMap<String, String>) -> Unit {
    override fun invoke(data: HashMap<String, String>) {
        loadMore?.update(data)
    }
}
