/*
 * Puts the geohash and both corner bounds into the query map, then the optional location, then any
 * paging values.
 */
package app.remote

import app.model.list.LoadMoreInfo
import java.util.HashMap

internal class GeoQuery(
    private val geoHash: String,
    private val topLeft: String,
    private val bottomRight: String,
    private val location: String?,
    private val loadMore: LoadMoreInfo?
) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["geohash"] = geoHash
        include["topLeft"] = topLeft
        include["botRight"] = bottomRight
        location?.let { include["location"] = it }
        // Paging runs last, so if the load-more info writes a key set above, its value wins.
        loadMore?.update(include)
    }
}
