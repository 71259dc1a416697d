/*
 * Writes the given id into the map under "id", overwriting any existing entry.
 */
package app.remote

import java.util.HashMap

internal class IncludeIdOnly(private val id: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["id"] = id
    }
}
