/*
 * Sets tag in the parameter map, then lets loadMore, if present, update the same map.
 */
package app.remote

import app.model.list.LoadMoreInfo

class TagLoadMoreQuery(private val tag: String, private val loadMore: LoadMoreInfo?) :
    Function1<HashMap<String, String>, Unit> {
    override fun invoke(paramsMap: HashMap<String, String>) {
        paramsMap["tag"] = tag
        loadMore?.update(paramsMap)
    }
}
