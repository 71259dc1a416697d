/*
 * Writes the comment id under id, adding mentionedId only when a mention id is given.
 */
package app.remote

class CommentMentionQuery(
        private val commentId: String,
        private val mentionId: String?
) : (HashMap<String, String>) -> Unit {
    override fun invoke(data: HashMap<String, String>) {
        data["id"] = commentId
        if (mentionId != null) {
            data["mentionedId"] = mentionId
        }
    }
}
