/*
 * Sets the keyword in a request map, then passes the map to any load-more info.
 */
package app.remote

import app.model.list.LoadMoreInfo

class KeywordPageQuery(
        private val keyword: String,
        private val loadMore: LoadMoreInfo?
) : (HashMap<String, String>) -> Unit {
    override fun invoke(data: HashMap<String, String>) {
        data["keyword"] = keyword
        loadMore?.update(data)
    }
}
