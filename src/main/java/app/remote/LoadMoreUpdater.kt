/*
 * Forwards the request parameter map to the load-more info's update method.
 */
package app.remote

import app.model.list.LoadMoreInfo

class LoadMoreUpdater(private val loadMore: LoadMoreInfo) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        loadMore.update(include)
    }
}
