/*
 * Adds the page cursor when one is given, and adds the reserved ids as one comma-joined value.
 */
package app.remote

import app.model.list.PageCursor
import java.util.HashMap

internal class CursorReservedIdsQuery(
    private val loadMore: PageCursor?,
    private val reservedIds: Array<String>
): (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        loadMore?.let { include["cursor"] = it.cursor }

        // An empty array adds no reservedIds key, and ids a and b become "a,b".
        reservedIds.toMutableList().let {
            if (it.isNotEmpty()) include["reservedIds"] = it.joinToString(",")
        }
    }
}
