/*
 * Adds duet parameters to a request map only when a duet partner is given; otherwise the map is
 * left untouched.
 */
package app.remote

class DuetQuery(
        private val duetWith: String?,
        private val beatVolume: Float?,
        private val vocalVolume: Float?
) : (HashMap<String, String>) -> Unit {
    override fun invoke(data: HashMap<String, String>) {
        if (duetWith != null) {
            data["duetWith"] = duetWith
            // A null volume falls back to 1f, written as the text 1.0.
            data["volScaleA"] = (beatVolume ?: 1f).toString()
            data["volScaleB"] = (vocalVolume ?: 1f).toString()
        }
    }
}
