/*
 * Adds the duet entries to the include map only when duetWith is set; with no duet partner the map
 * is left untouched.
 */
package app.remote

class DuetVolumeParams(
    private val duetWith: String?,
    private val beatVolume: Float?,
    private val vocalVolume: Float?
) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        if (duetWith != null) {
            include["duetWith"] = duetWith
            // A missing volume is sent as "1.0", e.g. beatVolume null and vocalVolume 0.5 give
            // volScaleA "1.0" and volScaleB "0.5".
            include["volScaleA"] = if (beatVolume != null) beatVolume.toString() else "1.0"
            include["volScaleB"] = if (vocalVolume != null) vocalVolume.toString() else "1.0"
        }
    }
}
