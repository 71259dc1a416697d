/*
 * Puts the record id under recordId; paging info, when present, then adds its own entries to the
 * same map.
 */
package app.remote

import app.model.list.LoadMoreInfo

class RecordLoadMoreParams(private val recordId: String, private val loadMore: LoadMoreInfo?) :
    (HashMap<String, String>) -> Unit {

    override fun invoke(include: HashMap<String, String>) {
        include["recordId"] = recordId
        loadMore?.update(include)
    }
}
