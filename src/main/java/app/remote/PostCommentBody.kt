/*
 * Fills a request map for a post comment with the post id plus any given content, tag ids and
 * sticker id.
 */
package app.remote

class PostCommentBody(
        private val postId: String,
        private val comment: String?,
        private val tagUserIds: String?,
        private val stickerId: String?
) : (HashMap<String, String>) -> Unit {
    override fun invoke(data: HashMap<String, String>) {
        data["postId"] = postId
        if (comment?.isNotEmpty() == true) data["content"] = comment
        if (tagUserIds?.isNotEmpty() == true) data["tagUserIds"] = tagUserIds
        // Null or whitespace-only sticker ids are left out, while content and tags are left out
        // only when null or empty.
        if (stickerId?.isBlank() == false) data["stickerId"] = stickerId
    }
}
