/*
 * Puts the stored comment ids string into the parameter map under ids.
 */
package app.remote

/**
 * Comments ids query
 */
class CommentIdsQuery(private val commentIds: String) : Function1<HashMap<String, String>, Unit> {
    override fun invoke(params: HashMap<String, String>) {
        params["ids"] = commentIds
    }
}
