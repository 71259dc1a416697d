package app.remote

/**
 * Puts the media id into the request map under "id".
 */
class PutMediaIdParam(private val mediaId: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include.put("id", mediaId)
    }
}
