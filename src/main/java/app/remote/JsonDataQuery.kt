/*
 * Puts the jsonData string into the parameter map under the key of the same name, unchanged.
 */
package app.remote

import java.util.HashMap

internal class JsonDataQuery(
    private val jsonData: String
) : (HashMap<String, String>) -> Unit {
    override fun invoke(exclude: HashMap<String, String>) {
        exclude["jsonData"] = jsonData
    }
}
