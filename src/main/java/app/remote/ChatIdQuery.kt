/*
 * Puts the stored chat id into the request parameter map under chatId.
 */
package app.remote

/**
 * chat query
 */
class ChatIdQuery(private val chatId: String) : Function1<HashMap<String, String>, Unit> {
    override fun invoke(params: HashMap<String, String>) {
        params["chatId"] = chatId
    }
}
