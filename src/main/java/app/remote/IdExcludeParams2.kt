/*
 * Stores id under the "id" key of an exclude map, overwriting any existing entry.
 */
package app.remote

class IdExcludeParams2(private val id: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(exclude: HashMap<String, String>) {
        exclude["id"] = id
    }
}
