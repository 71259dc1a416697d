/*
 * Lets an optional LoadMoreInfo write its paging entries into the map; null adds nothing.
 */
package app.remote

import app.model.list.LoadMoreInfo

class LoadMoreParams(private val loadMore: LoadMoreInfo?) : Function1<HashMap<String, String>, Unit> {

    override fun invoke(include: HashMap<String, String>) {
        loadMore?.update(include)
    }
}
