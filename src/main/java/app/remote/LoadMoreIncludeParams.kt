/*
 * Passes the map to loadMore's update; when loadMore is null the map stays as given.
 */
package app.remote

import app.model.list.LoadMoreInfo

internal
class LoadMoreIncludeParams(
    private val loadMore: LoadMoreInfo?,
) :
    (HashMap<String, String>) -> Unit {
    override fun invoke(it: HashMap<String, String>) {
        loadMore?.update(it)
    }
}
