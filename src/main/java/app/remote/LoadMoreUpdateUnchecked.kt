/*
 * Hands the include map to loadMore.update on every call; loadMore is non-null here, so no check
 * is made.
 */
package app.remote

import app.model.list.LoadMoreInfo

class LoadMoreUpdateUnchecked(private val loadMore: LoadMoreInfo) :
    (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) { loadMore.update(include) }
}
