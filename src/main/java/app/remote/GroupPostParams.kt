/*
 * Puts the group id under key id and adds the post id as fromNotiPostId only when one is given.
 */
package app.remote

class GroupPostParams(private val groupId: String, private val postId: String?) :
    (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["id"] = groupId
        postId?.run { include["fromNotiPostId"] = this }
    }
}
