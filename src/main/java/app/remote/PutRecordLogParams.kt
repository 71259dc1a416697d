/*
 * Builds record-log request parameters. The record id is always set. The log source id (as text)
 * and the paging cursor are added only when each is non-null.
 */
package app.remote

import app.model.list.PageCursor

class PutRecordLogParams(private val id: String,
                         private val logSrcId: Int?,
                         private val loadMore: PageCursor?) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["recordId"] = id
        logSrcId?.let { include.put("logSrcId", it.toString()) }
        loadMore?.let { include.put("cursor", it.cursor) }
    }
}
