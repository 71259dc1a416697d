/*
 * Strips unplayable records from a PagingList's items in place, using PlayableItemPredicateAlt as
 * the removal test.
 */
package app.remote

import app.model.list.PagingList
import app.model2.KaraokeRecord

/**
 * Playable items filter
 */
object PlayableItemsFilterAlt : Function1<PagingList<KaraokeRecord>, Unit> {
    override fun invoke(records: PagingList<KaraokeRecord>) {
        records.items.removeAll(PlayableItemPredicateAlt)
    }
}
