/*
 * Puts the id into a request map and adds ref only when a ref code is given.
 */
package app.remote

class RefExcludeQuery(
        private val id: String,
        private val refCode: String?
) : (HashMap<String, String>) -> Unit {
    override fun invoke(data: HashMap<String, String>) {
        data["id"] = id
        if (refCode != null) {
            data["ref"] = refCode
        }
    }
}
