/*
 * Hands the include map to loadMore.update; when loadMore is null the map stays unchanged.
 */
package app.remote

import app.model.list.LoadMoreInfo

class ListingIncludeUpdater(val loadMore: LoadMoreInfo?) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) { loadMore?.update(include) }
}
