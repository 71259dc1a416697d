/*
 * Hands the map to loadMore's update for its keys; does nothing when loadMore is null.
 */
package app.remote

import app.model.list.LoadMoreInfo

internal
class LoadMoreIncludeSecond(
    private val loadMore: LoadMoreInfo?
) : (HashMap<String, String>) -> Unit {
    override fun invoke(it: HashMap<String, String>) {
        loadMore?.update(it)
    }
}
