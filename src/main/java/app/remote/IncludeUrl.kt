/*
 * Writes the given url into the map under "url", overwriting any previous entry.
 */
package app.remote

import java.util.HashMap

internal class IncludeUrl(private val url: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["url"] = url
    }
}
