package app.remote

/**
 * Puts the beat id into the request map under "id".
 */
class PutIdParamO(private val beatId: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include.put("id", beatId)
    }
}
