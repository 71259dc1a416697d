/*
 * Writes userId and recordId, then hands the map to loadMore's update when loadMore is present, so
 * its keys are written last.
 */
package app.remote

import app.model.list.LoadMoreInfo

internal
class UserRecordIncludeParams(
    private val userId: String,
    private val recordId: String,
    private val loadMore: LoadMoreInfo?,
) : (HashMap<String, String>) -> Unit {
    override fun invoke(it: HashMap<String, String>) {
        it["userId"] = userId
        it["recordId"] = recordId
        loadMore?.update(it)
    }
}
