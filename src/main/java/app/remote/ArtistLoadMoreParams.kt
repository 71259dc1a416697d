/*
 * Fills a request parameter map with the artist id under artistId, then lets the optional paging
 * info add its own entries.
 */
package app.remote

import app.model.list.LoadMoreInfo

class ArtistLoadMoreParams(private val artistId: String, private val loadMore: LoadMoreInfo?) :
    (HashMap<String, String>) -> Unit {

    override fun invoke(include: HashMap<String, String>) {
        include["artistId"] = artistId
        loadMore?.update(include)
    }
}
