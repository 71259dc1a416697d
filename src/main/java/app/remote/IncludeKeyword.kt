/*
 * Writes the search keyword into the map under "keyword", replacing any earlier value.
 */
package app.remote

import java.util.HashMap

internal class IncludeKeyword(private val keyword: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["keyword"] = keyword
    }
}
