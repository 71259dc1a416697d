/*
 * Fills a request map for a record comment with the record id plus any given content, tag ids and
 * sticker id.
 */
package app.remote

class RecordCommentBody(
        private val recordId: String,
        private val comment: String?,
        private val tagUserIds: String?,
        private val stickerId: String?
) : (HashMap<String, String>) -> Unit {
    override fun invoke(data: HashMap<String, String>) {
        data["recordId"] = recordId
        if (comment?.isNotEmpty() == true) data["content"] = comment
        if (tagUserIds?.isNotEmpty() == true) data["tagUserIds"] = tagUserIds
        // A whitespace-only sticker id is dropped here, although content and tags are dropped only
        // when null or empty.
        if (stickerId?.isBlank() == false) data["stickerId"] = stickerId
    }
}
