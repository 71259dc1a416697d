/*
 * Sets userId, adds keyword only when it is non-null and non-empty, then lets loadMore update the
 * map.
 */
package app.remote

import app.model.list.LoadMoreInfo

/**
 * User keyword and pagination query
 */
class UserKeywordQuery(
    private val id: String,
    private val keyword: String?,
    private val loadMore: LoadMoreInfo?
) :
    Function1<HashMap<String, String>, Unit> {
    override fun invoke(paramsMap: HashMap<String, String>) {
        paramsMap["userId"] = id
        keyword?.let {
            // An empty keyword is left out instead of being sent as an empty value.
            if (it.isNotEmpty()) {
                paramsMap["keyword"] = it
            }
        }
        loadMore?.update(paramsMap)
    }
}
