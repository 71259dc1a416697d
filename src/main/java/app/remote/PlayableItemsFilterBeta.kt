/*
 * Drops every unplayable record from the PagedList's items in place, testing each with
 * PlayableItemPredicateBeta.
 */
package app.remote

import app.model.list.PagedList
import app.model2.KaraokeRecord

/**
 * Playable items filter
 */
object PlayableItemsFilterBeta : Function1<PagedList<KaraokeRecord>, Unit> {
    override fun invoke(records: PagedList<KaraokeRecord>) {
        records.items.removeAll(PlayableItemPredicateBeta)
    }
}
