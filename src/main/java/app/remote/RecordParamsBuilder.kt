/*
 * Fills a request parameter map from a RecordingInfo and the attributes value, writing beatId,
 * orgRecordId, zmcId and description only when they are non-null.
 */
package app.remote

import app.model2.RecordingInfo

class RecordParamsBuilder(
    private val data: RecordingInfo,
    private val attributes: Int
) : (HashMap<String, String>) -> Unit {
    override fun invoke(exclude: HashMap<String, String>) {
        data.beatId?.let { exclude["beatId"] = it }
        data.orgRecordId?.let { exclude["orgRecordId"] = it }
        // type, privacy and attributes are always written, each as its toString text.
        exclude["type"] = data.type.toString()
        data.zmcId?.let { exclude["zmcId"] = it }
        exclude["privacy"] = data.privacy.toString()
        data.description?.let { exclude["description"] = it }
        exclude["attributes"] = attributes.toString()
        // extInfo is skipped when extraInfo is null, empty or only whitespace.
        if (!data.extraInfo.isNullOrBlank()) exclude["extInfo"] = data.extraInfo!!
    }
}
