/*
 * Writes the stored id into the given parameter map under the key id.
 */
package app.remote

/**
 * Id query mapper
 *
 */
class IdQuery(private val id: String) : Function1<HashMap<String, String>, Unit> {

    override fun invoke(include: HashMap<String, String>) {
        include["id"] = id
    }
}
