/*
 * Fills profile-update parameters: token, display name, gender and birth date, the last two
 * converted to decimal strings, so gender 1 becomes "1".
 */
package app.remote

class PutUserProfileParams(private val token: String,
                           private val name: String,
                           private val gender: Int,
                           private val birth: Long) : (HashMap<String, String>) -> Unit {
    override fun invoke(exclude: HashMap<String, String>) {
        exclude["token"] = token
        exclude["displayName"] = name
        exclude["gender"] = gender.toString()
        exclude["birthDate"] = birth.toString()
    }
}
