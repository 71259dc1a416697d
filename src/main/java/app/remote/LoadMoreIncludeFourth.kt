/*
 * Hands the map to loadMore's update for its keys; a null loadMore leaves it unchanged.
 */
package app.remote

import app.model.list.LoadMoreInfo

internal
class LoadMoreIncludeFourth(private val loadMore: LoadMoreInfo?) : (HashMap<String, String>) -> Unit {
    override fun invoke(it: HashMap<String, String>) {
        loadMore?.update(it)
    }
}
