/*
 * Writes the wrapped location string under the "location" key of the map.
 */
package app.remote

class IncludeLocation(private val location: String) : Function1<HashMap<String, String>, Unit> {

    override fun invoke(include: HashMap<String, String>) {
        include["location"] = location
    }
}
