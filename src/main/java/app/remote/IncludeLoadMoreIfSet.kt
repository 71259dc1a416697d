/*
 * Lets optional load-more info write its entries into the map; a null value leaves it untouched.
 */
package app.remote

import app.model.list.LoadMoreInfo

import java.util.HashMap

internal class IncludeLoadMoreIfSet(
    private val loadMore: LoadMoreInfo?
) : (HashMap<String, String>) -> Unit {

    override fun invoke(include: HashMap<String, String>) {
        loadMore?.update(include)
    }
}
