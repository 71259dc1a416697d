/*
 * Puts the stored id into the request parameter map under id.
 */
package app.remote

/**
 * Id query
 */
class IdOnlyQuery(private val id: String) : Function1<HashMap<String, String>, Unit> {

    override fun invoke(params: HashMap<String, String>) {
        params["id"] = id
    }
}
