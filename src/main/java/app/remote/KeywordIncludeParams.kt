/*
 * Stores kw under "keyword" in the include map; an empty kw is still written.
 */
package app.remote

class KeywordIncludeParams (private val kw: String) : (HashMap<String, String>) -> Unit{
    override fun invoke(include: HashMap<String, String>) {
        include["keyword"] = kw
    }
}
