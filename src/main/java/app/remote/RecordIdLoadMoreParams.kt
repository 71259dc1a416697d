/*
 * Puts the id under recordId, then lets the paging info, when it is not null, add its own entries.
 */
package app.remote

import app.model.list.LoadMoreInfo

class RecordIdLoadMoreParams(private val id: String, private val loadMore: LoadMoreInfo?) :
    (HashMap<String, String>) -> Unit {

    override fun invoke(include: HashMap<String, String>) {
        include["recordId"] = id
        loadMore?.update(include)
    }
}
