/*
 * Hands the map to loadMore's update; when loadMore is null nothing is written.
 */
package app.remote

import app.model.list.LoadMoreInfo

internal
class LoadMoreIncludeUpdater2(private val loadMore: LoadMoreInfo?) :
    (HashMap<String, String>) -> Unit {
    override fun invoke(it: HashMap<String, String>) {
        loadMore?.update(it)
    }
}
