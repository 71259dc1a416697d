/*
 * Lets the optional load-more info write its paging values into the query map; null adds nothing.
 */
package app.remote

import app.model.list.LoadMoreInfo
import java.util.HashMap

internal class LoadMoreQuery(private val loadMore: LoadMoreInfo?) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        loadMore?.update(include)
    }
}
