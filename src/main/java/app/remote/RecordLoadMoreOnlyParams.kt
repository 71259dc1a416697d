/*
 * Puts the record id under recordId, then always calls update on the paging info, which cannot be
 * null here.
 */
package app.remote

import app.model.list.LoadMoreInfo

class RecordLoadMoreOnlyParams(private val recordId: String, private val loadMore: LoadMoreInfo) :
    (HashMap<String, String>) -> Unit {

    override fun invoke(include: HashMap<String, String>) {
        include["recordId"] = recordId
        loadMore.update(include)
    }
}
