package app.remote

/**
 * Puts the group id into the request map under "id".
 */
class PutGroupIdParam(private val groupId: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(it: HashMap<String, String>) {
        it.put("id", groupId)
    }
}
