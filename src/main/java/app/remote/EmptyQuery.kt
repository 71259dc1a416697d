/*
 * A query step that leaves the map unchanged and adds no parameters.
 */
package app.remote

import java.util.HashMap

internal object EmptyQuery : (HashMap<String, String>) -> Unit {
    override fun invoke(it: HashMap<String, String>) {
    }
}
