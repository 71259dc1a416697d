/*
 * Builds map entries for a group, an optional keyword and optional paging info.
 */
package app.remote

import app.model.list.LoadMoreInfo

import java.util.HashMap

internal class IncludeGroupKeywordLoadMore(
    private val groupId: String,
    private val keyword: String?,
    private val loadMore: LoadMoreInfo?
) : (HashMap<String, String>) -> Unit {

    override fun invoke(include: HashMap<String, String>) {
        // groupId is always written; keyword only when non-null, so an empty keyword is still
        // sent.
        include["groupId"] = groupId

        if (keyword != null) include["keyword"] = keyword

        // Paging entries are applied last, after the group and keyword.
        loadMore?.update(include)
    }
}
