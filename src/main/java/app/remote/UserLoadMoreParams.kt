/*
 * Puts the user id under userId, then always lets the non-null paging info add its entries.
 */
package app.remote

import app.model.list.LoadMoreInfo

class UserLoadMoreParams(private val userId: String, private val loadMore: LoadMoreInfo) :
    (HashMap<String, String>) -> Unit {

    override fun invoke(include: HashMap<String, String>) {
        include["userId"] = userId
        loadMore.update(include)
    }
}
