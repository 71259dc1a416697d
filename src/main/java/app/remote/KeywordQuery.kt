/*
 * Puts the search keyword into a request map under keyword.
 */
package app.remote

class KeywordQuery(private val keyword: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(data: HashMap<String, String>) {
        data["keyword"] = keyword
    }
}
