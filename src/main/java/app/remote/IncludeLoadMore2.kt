/*
 * Adds paging entries from a LoadMoreInfo to the map; a null LoadMoreInfo leaves it unchanged.
 */
package app.remote

import app.model.list.LoadMoreInfo

class IncludeLoadMore2(private val loadMore: LoadMoreInfo?) : Function1<HashMap<String, String>, Unit> {

    override fun invoke(include: HashMap<String, String>) {
        loadMore?.update(include)
    }
}
