/*
 * Writes paging entries from load-more info when it is non-null, otherwise does nothing.
 */
package app.remote

import app.model.list.LoadMoreInfo

import java.util.HashMap

internal class IncludeOptionalLoadMore(private val loadMore: LoadMoreInfo?) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        loadMore?.update(include)
    }
}
