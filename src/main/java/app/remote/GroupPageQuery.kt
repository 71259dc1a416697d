/*
 * Builds a group page request map with the group id, an optional lastId, then any paging fields
 * from the load-more info.
 */
package app.remote

import app.model.list.LoadMoreInfo

class GroupPageQuery(
        private val groupId: String,
        private val lastId: String?,
        private val loadMore: LoadMoreInfo?
) : (HashMap<String, String>) -> Unit {
    override fun invoke(data: HashMap<String, String>) {
        data["groupId"] = groupId
        lastId?.let { data["lastId"] = it }
        loadMore?.update(data)
    }
}
