/*
 * Hands the parameter map to loadMore's update; a null loadMore adds nothing.
 */
package app.remote

import app.model.list.LoadMoreInfo

class LoadMoreIdlessQuery(private val loadMore: LoadMoreInfo?) :
    Function1<HashMap<String, String>, Unit> {
    override fun invoke(paramsMap: HashMap<String, String>) {
        loadMore?.update(paramsMap)
    }
}
