/*
 * Sets id to the post id and adds commentId only when a comment id is given.
 */
package app.remote

class PostCommentQuery(private val postId: String, private val commentId: String?) :
    Function1<HashMap<String, String>, Unit> {

    override fun invoke(params: HashMap<String, String>) {
        params["id"] = postId
        commentId?.let {
            params["commentId"] = it
        }
    }
}
