package app.remote

/**
 * Puts the given id into the request map under "id".
 */
class PutIdParamQ2(private val id: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include.put("id", id)
    }
}
