/*
 * Fills a caller-supplied map with a message's id, numeric type and text, and adds attachment ids
 * when present; for type 10 it also adds extra fields taken from a FloatArray or a LinkPreview.
 */
package app.remote

import app.model2.LinkPreview

class ExcludeMessageFields(
    private val id: String,
    private val type: Int,
    private val msg: String,
    private val attachments: String,
    private val extra: Any?
) : Function1<HashMap<String, String>, Unit> {

    override fun invoke(exclude: HashMap<String, String>) {
        exclude["id"] = id
        exclude["type"] = type.toString()
        exclude["text"] = msg
        // A blank attachment string leaves the key absent rather than empty.
        if (!attachments.isBlank()) {
            exclude["attachmentIds"] = attachments
        }
        if (type == 10) {
            if (extra is FloatArray) {
                exclude["ratios"] = extra.joinToString()
            }
        }
        if (type == 10) {
            if (extra is FloatArray) {
                // joinToString uses ", " by default, so ratios [1.5, 0.75] become "1.5, 0.75".
                exclude["ratios"] = extra.joinToString()
            } else if (extra is LinkPreview) {
                exclude["ratios"] = extra.ratio.toString()
                // Null link fields become empty strings, so a LinkPreview always yields all four
                // keys.
                exclude["link"] = extra.link ?: ""
                exclude["linkTitle"] = extra.title ?: ""
                exclude["linkCategory"] = extra.category ?: ""
            }
        }
    }
}
