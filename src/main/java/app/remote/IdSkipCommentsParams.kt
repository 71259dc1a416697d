/*
 * Sets key id and stores the skip count as decimal text, so 20 becomes "20" under skipComments.
 */
package app.remote

class IdSkipCommentsParams(private val id: String, private val skipComments: Int) :
    (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["id"] = id
        include["skipComments"] = "$skipComments"
    }
}
