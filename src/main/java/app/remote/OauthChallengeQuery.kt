/*
 * Adds the oauth code and challenge code to the parameter map under oauthCode and codeChallenge.
 */
package app.remote

/**
 * Oauth query with challenge code
 */
class OauthChallengeQuery(
    private val oauthCode: String,
    private val challengeCode: String
) :
    Function1<HashMap<String, String>, Unit> {
    override fun invoke(params: HashMap<String, String>) {
        params["oauthCode"] = oauthCode
        params["codeChallenge"] = challengeCode
    }
}
