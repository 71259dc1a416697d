/*
 * Passes the request map to the load-more info's update, adding nothing itself.
 */
package app.remote

import app.model.list.LoadMoreInfo

class LoadMoreQuery3(private val loadMore: LoadMoreInfo) : (HashMap<String, String>) -> Unit {
    override fun invoke(data: HashMap<String, String>) {
        loadMore.update(data)
    }
}
