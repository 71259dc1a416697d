/*
 * Sets the user id, adds the keyword only when it is non-null and non-empty, then lets the
 * optional load-more info update the map.
 */
package app.remote

import app.model.list.LoadMoreInfo

class PutUserKeywordParams(private val userId: String,
                           private val keyword: String?,
                           private val loadMore: LoadMoreInfo?) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include.put("userId", userId)
        if (!keyword.isNullOrEmpty()) include.put("keyword", keyword!!)
        loadMore?.update(include)
    }
}
