/*
 * Writes the chat id into the supplied map under "chatId", overwriting any previous value.
 */
package app.remote

import java.util.HashMap

internal class IncludeChatId(private val chatId: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["chatId"] = chatId
    }
}
