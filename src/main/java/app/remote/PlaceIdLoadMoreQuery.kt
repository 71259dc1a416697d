/*
 * Sets the place id under key id, then lets the required load-more info add its paging values.
 */
package app.remote

import app.model.list.LoadMoreInfo
import java.util.HashMap

internal class PlaceIdLoadMoreQuery(
    private val placeId: String,
    private val loadMore: LoadMoreInfo
) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["id"] = placeId
        loadMore.update(include)
    }
}
