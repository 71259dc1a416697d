/*
 * Writes the two stored corner strings into a request parameter map under the keys topLeft and
 * botRight.
 */
package app.remote

/**
 * bounds query
 */
class BoundsQuery(
    private val topLeft: String,
    private val bottomRight: String
) : Function1<HashMap<String, String>, Unit> {

    override fun invoke(params: HashMap<String, String>) {
        params["topLeft"] = topLeft
        params["botRight"] = bottomRight
    }
}
