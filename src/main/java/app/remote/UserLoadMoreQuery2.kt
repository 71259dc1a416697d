/*
 * Sets userId in the parameter map, then hands the map to loadMore's update when loadMore is not
 * null.
 */
package app.remote

import app.model.list.LoadMoreInfo

class UserLoadMoreQuery(private val userId: String, private val loadMore: LoadMoreInfo?) :
    Function1<HashMap<String, String>, Unit> {

    /**
     * Invoke
     *
     * @param include HashMap<String, String>
     */
    override fun invoke(include: HashMap<String, String>) {
        include["userId"] = userId
        loadMore?.update(include)
    }
}
