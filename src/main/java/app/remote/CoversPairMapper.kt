/*
 * Maps a CoverList to a pair of its paged covers and its listing covers URL.
 */
package app.remote

import app.model.list.PagedList
import app.model2.Badge2
import section.CoverList

/**
 * covers tuple mapper
 */
object CoversPairMapper : Function1<CoverList, Pair<PagedList<Badge2>, String>> {
    override fun invoke(covers: CoverList): Pair<PagedList<Badge2>, String> {
        return Pair(covers.covers, covers.listingCoversUrl)
    }
}
