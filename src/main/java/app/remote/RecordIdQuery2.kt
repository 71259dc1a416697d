/*
 * Writes the stored record id into the parameter map under the key recordId.
 */
package app.remote

/**
 * record Id query mapper
 *
 */
class RecordIdQuery(private val recordId: String) : Function1<HashMap<String, String>, Unit> {

    override fun invoke(include: HashMap<String, String>) {
        include["recordId"] = recordId
    }
}
