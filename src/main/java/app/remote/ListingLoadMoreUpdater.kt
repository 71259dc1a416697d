/*
 * Delegates to loadMore.update on the include map, doing nothing at all when loadMore is null.
 */
package app.remote

import app.model.list.LoadMoreInfo

class ListingLoadMoreUpdater(val loadMore: LoadMoreInfo?) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) { loadMore?.update(include) }
}
