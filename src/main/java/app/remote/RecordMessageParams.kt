/*
 * Fills the map with the record id under id, the user id under receivers and the display type
 * under visibleType, and adds the message only when it has non-blank text, so an empty or
 * whitespace-only message leaves that key out.
 */
package app.remote

class RecordMessageParams(
    private val recordId: String,
    private val msg: String,
    private val userId: String,
    private val displayType: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(exclude: HashMap<String, String>) {
        exclude["id"] = recordId
        if (msg.isNotBlank()) {
            exclude["message"] = msg
        }
        exclude["receivers"] = userId
        exclude["visibleType"] = displayType
    }
}
