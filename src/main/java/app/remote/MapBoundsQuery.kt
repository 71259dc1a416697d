/*
 * Writes the corner bounds as topLeft and botRight, adding location only when a location string is
 * given.
 */
package app.remote

class MapBoundsQuery(
        private val topLeft: String,
        private val bottomRight: String,
        private val myLocation: String?
) : (HashMap<String, String>) -> Unit {
    override fun invoke(data: HashMap<String, String>) {
        data["topLeft"] = topLeft
        // The key is spelled botRight, not bottomRight.
        data["botRight"] = bottomRight
        if (myLocation != null) {
            data["location"] = myLocation
        }
    }
}
