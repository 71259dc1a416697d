/*
 * Hands the parameter map to loadMore's update so it can add its own entries.
 */
package app.remote

import app.model.list.LoadMoreInfo

class LoadMoreQuery(private val loadMore: LoadMoreInfo?) : Function1<HashMap<String, String>, Unit> {

    /**
     * Invoke
     *
     * @param include HashMap<String, String>
     */
    override fun invoke(include: HashMap<String, String>) {

        // A null loadMore leaves the map unchanged.
        loadMore?.update(include)
    }
}
