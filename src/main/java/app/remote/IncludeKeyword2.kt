/*
 * Puts the search keyword into the map, then lets a non-null LoadMoreInfo add its paging entries.
 */
package app.remote

import app.model.list.LoadMoreInfo

class IncludeKeyword2(
    private val keyword: String,
    private val loadMore: LoadMoreInfo?
) : Function1<HashMap<String, String>, Unit> {

    override fun invoke(include: HashMap<String, String>) {
        include["keyword"] = keyword
        loadMore?.update(include)
    }
}
