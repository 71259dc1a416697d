/*
 * Writes the wrapped chat id under the "chatId" key of a caller-supplied map.
 */
package app.remote

class IncludeChatId2(private val chatId: String) : Function1<HashMap<String, String>, Unit> {
    override fun invoke(include: HashMap<String, String>) {
        include["chatId"] = chatId
    }
}
