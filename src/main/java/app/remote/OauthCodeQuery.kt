/*
 * Puts the stored id token into the parameter map under the key oauthCode.
 */
package app.remote

/**
 * oauth code query
 */
class OauthCodeQuery(private val idToken: String) : Function1<HashMap<String, String>, Unit> {
    override fun invoke(params: HashMap<String, String>) {
        params["oauthCode"] = idToken
    }
}
