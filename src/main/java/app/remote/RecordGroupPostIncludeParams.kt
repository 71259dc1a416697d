/*
 * Fills recordId and groupId, adds postId only when present, then lets loadMore add its keys.
 */
package app.remote

import app.model.list.LoadMoreInfo

internal
class RecordGroupPostIncludeParams(
    private val recordId: String,
    private val groupId: String,
    private val postId: String?,
    private val loadMore: LoadMoreInfo?,
) : (HashMap<String, String>) -> Unit {
    override fun invoke(it: HashMap<String, String>) {
        it["recordId"] = recordId
        it["groupId"] = groupId
        // A null postId leaves any "postId" already in the map untouched.
        if (postId != null) {
            it["postId"] = postId
        }
        loadMore?.update(it)
    }
}
