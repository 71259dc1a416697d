package app.remote

/**
 * Puts the record id into the request map under "id".
 */
class PutRecordIdParam(private val recordId: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include.put("id", recordId)
    }
}
