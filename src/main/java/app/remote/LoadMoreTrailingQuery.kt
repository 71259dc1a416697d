/*
 * Calls loadMore's update on the parameter map when loadMore is present, otherwise leaves it
 * alone.
 */
package app.remote

import app.model.list.LoadMoreInfo

class LoadMoreTrailingQuery(private val loadMore: LoadMoreInfo?) :
    Function1<HashMap<String, String>, Unit> {
    override fun invoke(params: HashMap<String, String>) {
        loadMore?.update(params)
    }
}
