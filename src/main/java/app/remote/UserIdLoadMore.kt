/*
 * Sets the userId entry, then lets an optional LoadMoreInfo add its entries; with a null loadMore
 * only userId is set.
 */
package app.remote

import app.model.list.LoadMoreInfo

class UserIdLoadMore(private val userId: String, private val loadMore: LoadMoreInfo?) :
    (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["userId"] = userId
        loadMore?.update(include)
    }
}
