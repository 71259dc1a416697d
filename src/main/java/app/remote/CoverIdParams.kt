/*
 * Sets key id to the cover id; a null id leaves the map unchanged.
 */
package app.remote

class CoverIdParams(private val coverId: String?) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        coverId?.run { include["id"] = this }
    }
}
