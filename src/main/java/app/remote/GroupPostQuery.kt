/*
 * Fills group post request parameters: groupId every time, id only when a post id is given, then
 * lets loadMore update the map.
 */
package app.remote

import app.model.list.LoadMoreInfo

class GroupPostQuery(
    private val id: String,
    private val postId: String?,
    private val loadMore: LoadMoreInfo?
) :
    Function1<HashMap<String, String>, Unit> {
    override fun invoke(paramsMap: HashMap<String, String>) {
        paramsMap["groupId"] = id
        postId?.let {
            paramsMap["id"] = it
        }
        loadMore?.update(paramsMap)
    }
}
