/*
 * Passes the map to loadMore's update; a null loadMore leaves the map unchanged.
 */
package app.remote

import app.model.list.LoadMoreInfo

internal
class LoadMoreIncludeThird(private val loadMore: LoadMoreInfo?) : (HashMap<String, String>) -> Unit  {
    override fun invoke(it: HashMap<String, String>) {
        loadMore?.update(it)
    }
}
