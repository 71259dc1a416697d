/*
 * Puts the group id under groupId; paging info, when present, then adds its own entries to the
 * same map.
 */
package app.remote

import app.model.list.LoadMoreInfo

class GroupLoadMoreParams(private val id: String, private val loadMore: LoadMoreInfo?) :
    (HashMap<String, String>) -> Unit {

    override fun invoke(include: HashMap<String, String>) {
        include["groupId"] = id
        loadMore?.update(include)
    }
}
