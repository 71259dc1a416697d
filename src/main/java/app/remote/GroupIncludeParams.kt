/*
 * Puts groupId under "groupId", then hands the same map to loadMore's update; a null loadMore adds
 * nothing more.
 */
package app.remote

import app.model.list.LoadMoreInfo

internal
class GroupIncludeParams(
    private val groupId: String,
    private val loadMore: LoadMoreInfo?
) : (HashMap<String, String>) -> Unit {
    override fun invoke(it: HashMap<String, String>) {
        it["groupId"] = groupId
        loadMore?.update(it)
    }
}
