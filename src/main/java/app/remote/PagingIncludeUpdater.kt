/*
 * Passes the include map to loadMore.update when loadMore exists; otherwise the call adds no
 * entries.
 */
package app.remote

import app.model.list.LoadMoreInfo

class PagingIncludeUpdater(val loadMore: LoadMoreInfo?) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        loadMore?.update(include)
    }
}
