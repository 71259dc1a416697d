/*
 * Writes beatId into the include map, then lets the optional LoadMoreInfo add its own entries; a
 * null loadMore adds nothing.
 */
package app.remote

import app.model.list.LoadMoreInfo

class BeatIdIncludeParams(
    private val beatId: String,
    private val loadMore: LoadMoreInfo?
) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["beatId"] = beatId
        loadMore?.update(include)
    }
}
