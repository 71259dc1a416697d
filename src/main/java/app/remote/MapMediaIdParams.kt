/*
 * Writes the given id under the key mapMediaId into the parameter map.
 */
package app.remote

class MapMediaIdParams(private val id: String) :
    (HashMap<String, String>) -> Unit {

    override fun invoke(include: HashMap<String, String>) {
        include["mapMediaId"] = id
    }
}
