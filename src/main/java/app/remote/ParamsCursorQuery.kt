/*
 * Copies any optional params into the request map, then sets cursor from loadMore when given.
 */
package app.remote

import app.model.list.PageCursor

class ParamsCursorQuery(
    private val params: HashMap<String, String>?,
    private val loadMore: PageCursor?
) :
    Function1<HashMap<String, String>, Unit> {
    override fun invoke(paramsMap: HashMap<String, String>) {
        params?.forEach {
            paramsMap.put(it.key, it.value)
        }
        // Written after the copy, so it replaces a cursor key that came from params.
        loadMore?.let {
            paramsMap["cursor"] = it.cursor
        }
    }
}
