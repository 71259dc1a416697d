/*
 * Always hands the map to loadMore's update, since loadMore here cannot be null.
 */
package app.remote

import app.model.list.LoadMoreInfo

internal
class LoadMoreUpdater2(private val loadMore: LoadMoreInfo) : (HashMap<String, String>) ->  Unit {
    override fun invoke(include: HashMap<String, String>) {
        loadMore.update(include)
    }
}
