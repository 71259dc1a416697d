/*
 * Puts the given id into the supplied map under the "followId" key, replacing any earlier value.
 */
package app.remote

import java.util.HashMap

internal class ExcludeFollowId(private val id: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(exclude: HashMap<String, String>) {
        exclude["followId"] = id
    }
}
