/*
 * Copies a recording's metadata into a request's query map: nullable fields are added only when
 * present, and numbers are sent as decimal text.
 */
package app.remote

import app.model2.RecordingInfo
import java.util.HashMap
import kotlin.jvm.internal.Ref

internal class BeatDataQuery(
    private val info: RecordingInfo,
    private val duetWith: String?,
    private val attributes: Ref.IntRef
) : (HashMap<String, String>) -> Unit {
    override fun invoke(it: HashMap<String, String>) {
        info.beatId?.let { id -> it["beatId"] = id }
        duetWith?.let { id -> it["duetWith"] = id }
        info.beatTitle?.let { title -> it["title"] = title }
        it["type"] = info.type.toString()
        info.zmcId?.let { id -> it["zmcId"] = id }
        it["privacy"] = info.privacy.toString()
        info.imgUrl?.let { url -> it["imgThumbnail"] = url }
        info.description?.let { desc -> it["description"] = desc }
        it["displayType"] = info.displayType.toString()
        it["displayId"] = info.displayId.toString()
        info.position?.let { pos -> it["position"] = pos }
        info.device?.let { dev -> it["device"] = dev }
        it["duetMode"] = info.recordMode.toString()
        // Record mode 0 sends no lyric type, and mode 2 also sends the beat and vocal volumes as
        // volScaleA and volScaleB.
        if (info.recordMode != 0) {
            it["t"] = info.lyricType.toString()
        }
        if (info.recordMode == 2) {
            it["volScaleA"] = info.beatVolume.toString()
            it["volScaleB"] = info.vocalVolume.toString()
        }
        info.extraInfo?.let { extra ->
            if (extra.isNotBlank()) it["extInfo"] = extra
        }
        // The attributes value is read when invoke runs, so a change made through the shared
        // reference before then is the value sent.
        it["attributes"] = attributes.element.toString()
        // Location and placeId go together or not at all: a location with a null or blank placeId
        // sends neither.
        info.location?.let { loc ->
            if (loc.isNotBlank() && info.placeId?.isNotBlank() == true) {
                it["location"] = loc
                it["placeId"] = info.placeId!!
            }
        }
        it["duration"] = info.duration.toString()
    }
}
