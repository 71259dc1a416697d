/*
 * Passes the include map straight to loadMore.update, adding no entries of its own.
 */
package app.remote

import app.model.list.LoadMoreInfo

class UpdateIncludeOnly(val loadMore: LoadMoreInfo) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) { loadMore.update(include) }
}
