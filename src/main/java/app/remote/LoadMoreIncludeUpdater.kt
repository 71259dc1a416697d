/*
 * Lets the optional LoadMoreInfo update the include map; a null loadMore leaves it as it was.
 */
package app.remote

import app.model.list.LoadMoreInfo

class LoadMoreIncludeUpdater(val loadMore: LoadMoreInfo?) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) { loadMore?.update(include) }
}
