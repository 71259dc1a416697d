/*
 * Copies every entry of the given map into the query map, then sets extJson, which replaces any
 * extJson entry the map held.
 */
package app.remote

import android.util.ArrayMap
import java.util.HashMap

internal class CopyMapWithExtJson(
    private val map: ArrayMap<String, String>,
    private val extJson: String
) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        map.forEach { (key, value) -> include[key] = value }
        include["extJson"] = extJson
    }
}
