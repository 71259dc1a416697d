/*
 * Gives the load-more info the request's query map so it can add paging values; a null one adds
 * nothing.
 */
package app.remote

import app.model.list.LoadMoreInfo
import java.util.HashMap

internal class ApplyLoadMoreQuery(private val loadMore: LoadMoreInfo?) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        loadMore?.update(include)
    }
}
