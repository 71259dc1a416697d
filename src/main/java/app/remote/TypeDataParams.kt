/*
 * Stores the type as decimal text under type, so 2 becomes "2", and the data string under key id.
 */
package app.remote

class TypeDataParams(private val type: Int, private val data: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["type"] = "$type"
        include["id"] = data
    }
}
