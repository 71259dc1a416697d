/*
 * Puts the group id in the map, and paging entries only when load-more info is present.
 */
package app.remote

import app.model.list.LoadMoreInfo

import java.util.HashMap

internal class IncludeGroupLoadMoreIfSet(
    private val groupId: String,
    private val loadMore: LoadMoreInfo?
) : (HashMap<String, String>) -> Unit {

    override fun invoke(include: HashMap<String, String>) {
        include["groupId"] = groupId
        loadMore?.update(include)
    }
}
