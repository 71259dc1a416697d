/*
 * Builds include entries for a user search: userId always, keyword only when it is neither null
 * nor empty, then any LoadMoreInfo entries.
 */
package app.remote

import app.model.list.LoadMoreInfo

class UserKeywordParams(
    private val id: String,
    private val keyword: String?,
    private val loadMore: LoadMoreInfo?
) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["userId"] = id
        // A blank keyword such as " " is still sent, since only null and empty values are skipped.
        if (!keyword.isNullOrEmpty())
            include["keyword"] = keyword
        loadMore?.update(include)
    }
}
