/*
 * Copies every entry of an optional map into the target and overwrites matching keys; a null map
 * copies nothing.
 */
package app.remote

class IncludeParams(private val params: HashMap<String, String>?) : Function1<HashMap<String, String>, Unit> {

    override fun invoke(include: HashMap<String, String>) {
        params?.let {
            for (entry in it) {
                include[entry.key] = entry.value
            }
        }
    }
}
