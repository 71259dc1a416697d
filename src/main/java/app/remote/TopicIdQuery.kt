/*
 * Adds the topic id to the query map under the shared key id.
 */
package app.remote

import java.util.HashMap

internal class TopicIdQuery(private val topicId: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["id"] = topicId
    }
}
