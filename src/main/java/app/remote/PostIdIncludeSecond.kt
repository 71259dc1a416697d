/*
 * Writes postId under the generic "id" key, not under "postId".
 */
package app.remote

internal
class PostIdIncludeSecond(private val postId: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(it: HashMap<String, String>) {
        it["id"] = postId
    }
}
