/*
 * Writes the place id under the generic "id" key of a caller-supplied map.
 */
package app.remote

class IncludePlaceId(private val placeId: String) : Function1<HashMap<String, String>, Unit> {

    override fun invoke(include: HashMap<String, String>) {
        include["id"] = placeId
    }
}
