/*
 * Sets the request's id parameter to the given value and replaces any earlier id.
 */
package app.remote

import java.util.HashMap

internal class IdParamQuery(private val id: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["id"] = id
    }
}
