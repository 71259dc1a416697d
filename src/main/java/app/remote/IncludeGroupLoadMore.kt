/*
 * Adds the group id to the map and then requires paging info to add its entries.
 */
package app.remote

import app.model.list.LoadMoreInfo

import java.util.HashMap

internal class IncludeGroupLoadMore(
    private val groupId: String,
    private val loadMore: LoadMoreInfo
) : (HashMap<String, String>) -> Unit {

    override fun invoke(include: HashMap<String, String>) {
        include["groupId"] = groupId
        // loadMore is non-null here, so its update always runs after groupId is set.
        loadMore.update(include)
    }
}
