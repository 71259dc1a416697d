/*
 * Fills a map with the group id and, optionally, comment text and tagged user ids.
 */
package app.remote

import java.util.HashMap

internal class GroupCommentExclude(
    private val groupId: String,
    private val comment: String?,
    private val tagUserIds: String?
) : (HashMap<String, String>) -> Unit {

    override fun invoke(exclude: HashMap<String, String>) {
        exclude["groupId"] = groupId

        // Null and empty strings are skipped, so no blank content or tagUserIds entry is ever
        // sent.
        if (comment?.isNotEmpty() == true)      exclude["content"]     = comment
        if (tagUserIds?.isNotEmpty() == true)   exclude["tagUserIds"]  = tagUserIds
    }
}
