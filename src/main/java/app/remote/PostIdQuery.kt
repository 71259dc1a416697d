/*
 * Writes the post id into the query map under the key id.
 */
package app.remote

import java.util.HashMap

internal class PostIdQuery(private val postId: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(it: HashMap<String, String>) {
        it["id"] = postId
    }
}
