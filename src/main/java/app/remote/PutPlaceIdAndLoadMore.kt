/*
 * Adds the place id under "id" when present, then hands the map to the load-more info when
 * present; each step is skipped on null.
 */
package app.remote

import app.model.list.LoadMoreInfo

class PutPlaceIdAndLoadMore(private val placeId: String?,
                            private val loadMore: LoadMoreInfo?) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        placeId?.let {
            include["id"] = placeId
        }
        loadMore?.update(include)
    }
}
