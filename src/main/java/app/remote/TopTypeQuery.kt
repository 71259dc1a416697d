/*
 * Sets the top parameter to the given type, then adds paging values when load-more info is
 * present.
 */
package app.remote

import app.model.list.LoadMoreInfo
import java.util.HashMap

internal class TopTypeQuery(
    private val type: String,
    private val loadMore: LoadMoreInfo?
) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["top"] = type
        loadMore?.update(include)
    }
}
