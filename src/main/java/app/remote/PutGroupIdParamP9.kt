package app.remote

/**
 * Puts the group id into the request map under "id".
 */
class PutGroupIdParamP9(private val groupId: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include.put("id", groupId)
    }
}
