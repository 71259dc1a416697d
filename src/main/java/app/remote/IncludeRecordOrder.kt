/*
 * Writes a record id and its order as a decimal string into the map, then adds paging entries from
 * LoadMoreInfo if there is one.
 */
package app.remote

import app.model.list.LoadMoreInfo

class IncludeRecordOrder(private val recordId: String, private val order: Int, private val loadMore: LoadMoreInfo?) :
    Function1<HashMap<String, String>, Unit> {

    override fun invoke(include: HashMap<String, String>) {
        include["recordId"] = recordId
        include["order"] = order.toString()
        loadMore?.update(include)
    }
}
